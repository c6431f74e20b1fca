/*
 * Tracks one pull-down gesture and decides whether to refresh a class's educator task list.
 * Downward movement of the first pointer counts only while canPullRefresh allows it. That movement
 * drives pullOffset for the indicator and is consumed. When every pointer lifts, a long enough
 * drag launches performRefresh in coroutineScope; otherwise the offset snaps back to zero.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import app.dto.ClassInfo
import com.belsavia.smasapp.app.dto.EducatorClassTaskItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.PullRefreshCoroutine(
    canPullRefresh: () -> Boolean,
    coroutineScope: CoroutineScope,
    pullOffset: MutableFloatState,
    isLoading: MutableState<Boolean>,
    isPullRefreshing: MutableState<Boolean>,
    onGetCachedEducatorClassTasks: suspend (String, String) -> List<EducatorClassTaskItem>,
    ownerAdminUsername: String,
    classInfo: ClassInfo,
    onReplaceEducatorClassTasks: (String, String, ClassInfo, List<EducatorClassTaskItem>) -> Unit,
    context: Context,
    errorMessage: MutableState<String?>,
    tasks: MutableState<List<EducatorClassTaskItem>?>
) {
    // requireUnconsumed = false lets the gesture begin even if another handler already consumed
    // the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalDrag = 0f
    var shouldRefresh = false
    while (true) {
        val event = awaitPointerEvent()
        // Only the pointer that started the gesture is followed. Events without it leave the drag
        // total unchanged.
        val pointer = event.changes.firstOrNull { it.id == down.id }
        if (pointer != null) {
            val dragAmount = pointer.positionChange().y
            // Upward movement is never subtracted, so moving back up does not cancel a pull that
            // has already built up.
            if (dragAmount > 0f && canPullRefresh()) {
                totalDrag += dragAmount
                // The indicator moves at 1/2.5 of the finger distance and stops at 72. For
                // example, a drag of 100 gives 40, and any drag from 180 up gives 72.
                pullOffset.floatValue = (totalDrag / 2.5f).coerceAtMost(56f + 16f)
                pointer.consume()
            }
            // Recomputed after each event. The total drag must exceed 120, so 121 triggers a
            // refresh and 120 does not.
            shouldRefresh = totalDrag > 120f
        }
        // The gesture ends once no pointer is pressed any more
        if (event.changes.none { it.pressed }) {
            break
        }
    }
    // If either loading flag is already set, no second refresh starts.
    if (shouldRefresh && !isLoading.value && !isPullRefreshing.value) {
        coroutineScope.launch {
            performRefresh(
                onGetCachedEducatorClassTasks,
                ownerAdminUsername,
                classInfo,
                onReplaceEducatorClassTasks,
                context,
                isPullRefreshing,
                isLoading,
                errorMessage,
                tasks,
                pullOffset
            )
        }
    } else {
        // Resets the indicator when no refresh starts. When a refresh does start, pullOffset is
        // handed to performRefresh instead.
        pullOffset.floatValue = 0f
    }
}
