/*
 * Handles one touch gesture on the posts list and decides whether it is a sideways scroll or a
 * downward pull to refresh. It waits for the first touch, then follows only that pointer and adds
 * up its movement in x and y. Once the totals clearly favour one direction, the gesture stays in
 * that mode until the touch ends. While pulling, it consumes each move and sets a damped offset
 * through pullOffset. On release it resets the offset and, if the pull passed the threshold and no
 * refresh, post, edit or delete is running, it launches a forced refresh in scope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.adminClassPostsPullGesture(
    canPullRefresh: () -> Boolean,
    refreshThresholdPx: Float,
    scope: CoroutineScope,
    pullOffset: MutableFloatState,
    isRefreshing: MutableState<Boolean>,
    isPosting: MutableState<Boolean>,
    isSavingEdit: MutableState<Boolean>,
    isDeleting: MutableState<Boolean>,
    onGetCachedClassPosts: suspend (classId: String) -> List<StudentClassPost>,
    classInfo: StudentClassSummary,
    onReplaceClassPosts: suspend (classId: String, posts: List<StudentClassPost>) -> Unit,
    onCacheClassPostMediaFiles: suspend (posts: List<StudentClassPost>) -> Unit,
    isInitialLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    posts: MutableState<List<StudentClassPost>>
) {
    // Unconsumed input is not required, so a touch that a child has already handled still starts
    // tracking.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
    val pointerId = down.id
    var accumulatedX = 0f
    var accumulatedDownY = 0f
    var postScrollActive = false
    var pullActive = false
    // Whether a pull is allowed is read once, at touch down, so reaching the top of the list in
    // the middle of a gesture cannot start a pull.
    val canPullAtStart = canPullRefresh()

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // If the tracked pointer is missing from an event, the function returns at once without
        // resetting the offset.
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return

        if (!change.pressed) {
            if (pullActive) {
                val shouldRefresh = accumulatedDownY >= refreshThresholdPx
                adminClassPostsTabSetPullOffset(pullOffset, 0f)
                if (shouldRefresh &&
                    !isRefreshing.value &&
                    !isPosting.value &&
                    !isSavingEdit.value &&
                    !isDeleting.value
                ) {
                    // The refresh runs in the outer scope, so it continues after this gesture loop
                    // ends at the break below.
                    scope.launch {
                        adminClassPostsForceRefresh(
                            onGetCachedClassPosts = onGetCachedClassPosts,
                            classInfo = classInfo,
                            onReplaceClassPosts = onReplaceClassPosts,
                            onCacheClassPostMediaFiles = onCacheClassPostMediaFiles,
                            isRefreshing = isRefreshing,
                            isInitialLoading = isInitialLoading,
                            errorMessage = errorMessage,
                            posts = posts
                        )
                    }
                }
            } else {
                adminClassPostsTabSetPullOffset(pullOffset, 0f)
            }
            break
        }

        val dragAmount = change.positionChange()
        accumulatedX += dragAmount.x
        accumulatedDownY += dragAmount.y

        val absX = kotlin.math.abs(accumulatedX)
        val absY = kotlin.math.abs(accumulatedDownY)

        if (!pullActive && !postScrollActive) {
            when {
                // The scroll check comes first, so a gesture that meets both tests becomes a
                // scroll.
                absX > 10f && absX > absY * 1.15f -> postScrollActive = true
                // A pull needs more than 10 px of net downward travel and a vertical lead of 25%.
                // For example, y 40 and x 30 passes, because 40 > 37.5.
                canPullAtStart && accumulatedDownY > 10f && absY > absX * 1.25f -> {
                    pullActive = true
                }
            }
        }

        if (!postScrollActive && pullActive) {
            change.consume()
            val downPull = accumulatedDownY.coerceAtLeast(0f)
            // Rubber-band easing: follows at a fixed rate up to the threshold, damped beyond it.
            val eased = when {
                // With a threshold of 100, a 150 px drag gives 62 + 50 × 0.22 = 73.
                downPull <= refreshThresholdPx -> downPull * 0.62f
                else -> (refreshThresholdPx * 0.62f) + (downPull - refreshThresholdPx) * 0.22f
            }
            adminClassPostsTabSetPullOffset(pullOffset, eased)
            if (accumulatedDownY <= 0f) {
                adminClassPostsTabSetPullOffset(pullOffset, 0f)
            }
        }
    }
}
