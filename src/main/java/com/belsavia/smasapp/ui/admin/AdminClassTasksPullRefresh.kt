/*
 * Tracks one pull-down gesture, from first press to last release, and on release past a threshold
 * launches reloadAdminClassTasks with the shared task state. Drag distance drives pullOffset,
 * while isLoading and isPullRefreshing block a second reload from starting.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

import com.belsavia.smasapp.data.model.AdminClassTaskItem
import com.belsavia.smasapp.data.model.StudentClassSummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.min

// Follows a downward drag of the first pointer; releasing past the threshold reloads the tasks.
internal suspend fun AwaitPointerEventScope.awaitAdminClassTasksPullRefresh(
    canPullRefresh: () -> Boolean,
    coroutineScope: CoroutineScope,
    pullOffset: MutableFloatState,
    isLoading: MutableState<Boolean>,
    isPullRefreshing: MutableState<Boolean>,
    onGetCachedEducatorClassTasks: suspend (String, String) -> List<AdminClassTaskItem>,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    onReplaceEducatorClassTasks: suspend (String, String, List<AdminClassTaskItem>) -> Unit,
    errorMessage: MutableState<String?>,
    tasks: MutableState<List<AdminClassTaskItem>>,
) {
    // Accepts a press even if a child already consumed it, so tracking can start anywhere in the
    // area.
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalPull = 0f
    var shouldRefresh = false
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val change = event.changes.firstOrNull { it.id == down.id }
        if (change != null) {
            val delta = change.positionChange().y
            // Only downward moves count while canPullRefresh holds; upward moves never reduce
            // totalPull.
            if (delta > 0 && canPullRefresh()) {
                totalPull += delta
                // The offset grows at 1/2.5 of the pull, capped at 72: a pull of 100 gives 40, and
                // 180 or more gives 72.
                setAdminClassTasksPullOffset(pullOffset, min(72f, totalPull / 2.5f))
                change.consume() 
            }
            // This is checked again on each move, but totalPull only grows, so once it passes 120
            // it stays true.
            shouldRefresh = totalPull > 120f
        }
    } while (event.changes.any { it.pressed })
    if (shouldRefresh && !isLoading.value && !isPullRefreshing.value) {
        coroutineScope.launch {
            reloadAdminClassTasks(
                onGetCachedEducatorClassTasks,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassTasks,
                isPullRefreshing,
                isLoading,
                errorMessage,
                tasks,
                pullOffset
            )
        }
    } else {
        // Snaps the offset back when no reload starts, whether the pull was too short or a load
        // was already running.
        setAdminClassTasksPullOffset(pullOffset, 0f)
    }
}
