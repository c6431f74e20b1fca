/*
 * Applies a preselected class once. It looks the class up by its trimmed id, selects it, closes
 * the join form, and syncs both the tab index and the pager to the requested tab. It then switches
 * instructor when the class belongs to a different educator. A blank id, or an id that matches no
 * class record, returns before any state changes.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import com.belsavia.smasapp.ui.student.state.StateTransition

@OptIn(ExperimentalFoundationApi::class)
private suspend fun InitialSelectionEffect(
    initialClassId: String?,
    tabs: List<String>,
    classRecords: List<ClassSummary>,
    initialTab: String?,
    pagerState: PagerState,
    activeInstructorUsername: String?,
    onSelectInstructor: (String) -> Unit,
    selectedClassId: MutableState<String?>,
    showJoinForm: MutableState<Boolean>,
    selectedTab: MutableIntState,
) {
    val targetClassId = initialClassId?.trim().orEmpty()
    // A null or unknown tab name makes indexOfFirst return -1, which is coerced to page 0.
    val targetPage = tabs.indexOfFirst { it.equals(initialTab, ignoreCase = true) }.coerceAtLeast(0)
    if (targetClassId.isBlank()) return
    val targetClass = classRecords.firstOrNull { it.classId == targetClassId } ?: return
    selectedClassId.value = targetClass.classId
    showJoinForm.value = false
    selectedTab.intValue = targetPage
    // Example: current page 0 and target page 3 give a distance of 3, so the pager jumps instead
    // of animating.
    val distance = kotlin.math.abs(targetPage - pagerState.currentPage)
    // Adjacent pages animate, farther pages jump directly
    val transition = when (distance) {
        0 -> StateTransition.NONE
        1 -> StateTransition.ANIMATE
        else -> StateTransition.JUMP
    }
    when (transition) {
        StateTransition.NONE -> Unit
        StateTransition.ANIMATE -> pagerState.animateScrollToPage(targetPage)
        StateTransition.JUMP -> pagerState.scrollToPage(targetPage)
    }
    // A blank educator name, or one that is already active, skips the callback, so no redundant
    // instructor switch is requested.
    if (targetClass.educatorUsername.isNotBlank() && targetClass.educatorUsername != activeInstructorUsername) {
        onSelectInstructor(targetClass.educatorUsername)
    }
}
