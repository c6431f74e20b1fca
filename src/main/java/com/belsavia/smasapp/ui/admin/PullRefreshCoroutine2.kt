/*
 * Handles one pointer gesture for pull-to-refresh on a class posts feed. It waits for a first
 * down, follows that pointer, and classifies the drag once as horizontal or as a downward pull.
 * Only a pull consumes events and drives pullOffset along a damped curve. On release, a pull of at
 * least refreshThresholdPx launches ClassPostsRefresher2 in scope unless the four in-progress
 * checks report busy, and pullOffset is reset to 0.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import app.dto.ClassInfo
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.PullRefreshCoroutine2(
    canPullRefresh: () -> Boolean,
    refreshThresholdPx: Float,
    scope: CoroutineScope,
    pullOffset: MutableFloatState,
    isRefreshing: MutableState<Boolean>,
    isPosting: MutableState<Boolean>,
    isSavingEdit: MutableState<Boolean>,
    isDeleting: MutableState<Boolean>,
    onGetCachedClassPosts: suspend (Long) -> CachedClassPostsPayload,
    classInfo: ClassInfo,
    onReplaceClassPosts: suspend (Long, List<SharedClassPostItem>) -> Unit,
    context: Context,
    onCacheClassPostMediaFiles: (Long, List<SharedClassPostItem>) -> Map<Int, File>,
    isInitialLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    posts: MutableState<List<SharedClassPostItem>>,
    contentReports: MutableState<List<AdminContentReportRecord>>,
) {
    // requireUnconsumed = false lets the gesture start even when a child has already consumed the
    // down.
    val down = awaitFirstDown(requireUnconsumed = false)
    val trackedPointerId = down.id
    var pullGestureStarted = false
    var horizontalGestureStarted = false
    var accumulatedDx = 0f
    var accumulatedDy = 0f

    // Read once at touch-down, so reaching the top mid-gesture cannot enable a pull for this
    // gesture.
    val canPullNow = canPullRefresh()

    while (true) {
        val event = awaitPointerEvent()
        // Tracked pointer gone: stop without resetting or refreshing
        val change = event.changes.firstOrNull { it.id == trackedPointerId } ?: return
        // Release ends the loop and falls through to the threshold decision below.
        if (!change.pressed) break

        val delta = change.positionChange()
        accumulatedDx += delta.x
        accumulatedDy += delta.y
        val absX = abs(accumulatedDx)
        val absY = abs(accumulatedDy)

        if (!horizontalGestureStarted && !pullGestureStarted) {
            // Once a flag is set, it never changes for this gesture. Example: dx 12, dy 5 gives 12
            // > 10 and 12 > 5.75, so it is horizontal. Example: dx 3, dy 12 gives a pull, since 12
            // > 10 and 12 > 3.75. At dx 8, dy 8 neither test passes, so classification waits.
            val horizontalIntent = absX > 10f && absX > absY * 1.15f
            val pullIntent = canPullNow && accumulatedDy > 10f && absY > absX * 1.25f
            when {
                horizontalIntent -> horizontalGestureStarted = true
                pullIntent -> pullGestureStarted = true
            }
        }

        if (!horizontalGestureStarted && pullGestureStarted) {
            // Only pull moves are consumed; horizontal and unclassified moves stay available to
            // other handlers.
            change.consume()
            val capped = accumulatedDy.coerceAtLeast(0f)
            // With a threshold of 200 px: dy 100 gives 62; dy 300 gives 124 + 22 = 146, so the
            // offset grows more slowly past the threshold.
            pullOffset.floatValue = if (capped <= refreshThresholdPx) {
                capped * 0.62f
            } else {
                refreshThresholdPx * 0.62f + (capped - refreshThresholdPx) * 0.22f
            }
            if (accumulatedDy <= 0f) pullOffset.floatValue = 0f
        }
    }

    if (pullGestureStarted) {
        // Uses the raw drag, not the damped offset: at threshold 200, a 200 px drag refreshes
        // while the indicator shows 124.
        val shouldRefresh = accumulatedDy >= refreshThresholdPx
        // Reset before any launch, so the indicator returns to rest whether or not a refresh
        // starts.
        pullOffset.floatValue = 0f
        if (shouldRefresh &&
            !isRefreshingNow(isRefreshing) &&
            !isPostingNow(isPosting) &&
            !isSavingEditNow(isSavingEdit) &&
            !isDeletingNow(isDeleting)
        ) {
            // The refresh runs in scope rather than in this pointer coroutine, so this function
            // returns at once and the refresh continues after the gesture ends.
            scope.launch {
                ClassPostsRefresher2(
                    onGetCachedClassPosts = onGetCachedClassPosts,
                    classInfo = classInfo,
                    onReplaceClassPosts = onReplaceClassPosts,
                    context = context,
                    onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
                    isRefreshing = isRefreshing,
                    isInitialLoading = isInitialLoading,
                    errorMessage = errorMessage,
                    posts = posts,
                    contentReports = contentReports
                )
            }
        }
    } else {
        // A horizontal or never-classified gesture also clears any leftover offset.
        pullOffset.floatValue = 0f
    }
}
