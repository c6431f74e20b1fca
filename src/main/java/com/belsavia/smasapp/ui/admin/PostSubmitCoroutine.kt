/*
 * Submits a class post with optional media and writes the outcome into the composer and feed
 * state. It returns early unless TermsConsent.ensureAccepted succeeds for the educator role.
 * Otherwise it sends the text, the styling and the attempt's idempotency key through
 * ClassPostHelper.submitClassPost. For the single-media fallback it uses
 * ApiClient.postClassPostWithMedia for this class. On success the composer resets and the new post
 * is placed first in posts. On a failed result or an exception, postAttempt is set from
 * ClassPostHelper2.keepIfUncertain and an error message is shown.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.ClassPostHelper2
import com.belsavia.smasapp.ui.common.FailedResult
import com.belsavia.smasapp.ui.common.IdleImageState
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.OutcomeStatus
import com.belsavia.smasapp.ui.common.PostSubmissionAttempt
import com.belsavia.smasapp.ui.common.PostWithMediaFields
import com.belsavia.smasapp.ui.common.PostedResult
import com.belsavia.smasapp.ui.common.TermsConsent

internal suspend fun postSubmitCoroutine(
    context: Context,
    selection: MediaItem?,
    text: String,
    attempt: PostSubmissionAttempt,
    isPosting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    postBackground: MutableState<String?>,
    postFontFamily: MutableState<String?>,
    postFontSize: MutableIntState,
    classInfo: StudentClassSummary,
    postAttempt: MutableState<PostSubmissionAttempt?>,
    postText: MutableState<String>,
    pendingPostMedia: MutableState<Any?>,
    postMediaNotice: MutableState<String?>,
    showPostComposer: MutableState<Boolean>,
    posts: MutableState<List<StudentClassPost>>,
) {
    // Returning here leaves isPosting and errorMessage untouched, so declined consent shows
    // neither a spinner nor an error.
    if (!TermsConsent.ensureAccepted("educator")) return
    isPosting.value = true
    // The previous error is cleared before sending, so an old message is not shown during a new
    // attempt.
    errorMessage.value = null
    try {
        try {
            // The request is built with the application context, not the caller's context. The
            // fallback lambda always posts to classInfo.classId.
            val result = ClassPostHelper.submitClassPost(
                context.applicationContext,
                selection,
                PostWithMediaFields(
                    text,
                    postBackground.value,
                    postFontFamily.value,
                    postFontSize.intValue,
                    attempt.idempotencyKey,
                ),
                onFallbackPostWithSingleMedia = { fallbackMedia, fallbackRequest ->
                    ApiClient.postClassPostWithMedia(
                        classInfo.classId,
                        fallbackMedia,
                        fallbackRequest,
                    )
                },
            )
            when (result) {
                is PostedResult -> {
                    val newPost = result.post
                    // Once the post is confirmed, the stored attempt is dropped.
                    postAttempt.value = null
                    postText.value = ""
                    pendingPostMedia.value = IdleImageState
                    postMediaNotice.value = null
                    // The styling goes back to background #F8FAFC, font family default and size
                    // 18, and then the composer closes.
                    postBackground.value = "#F8FAFC"
                    postFontFamily.value = "default"
                    postFontSize.intValue = 18
                    showPostComposer.value = false
                    // The new post goes first; any older copy with the same id is dropped.
                    posts.value = listOf(newPost) + posts.value.filter { it.postId != newPost.postId }
                }
                is FailedResult -> {
                    // Whether the attempt is kept depends on keepIfUncertain and the result's
                    // outcome. The result's own message is shown unchanged.
                    postAttempt.value = ClassPostHelper2.keepIfUncertain(attempt, result.outcome)
                    errorMessage.value = result.message
                }
            }
        } catch (e: Exception) {
            // Any thrown exception is passed to keepIfUncertain as UNCERTAIN, because the request
            // may or may not have been delivered.
            postAttempt.value = ClassPostHelper2.keepIfUncertain(attempt, OutcomeStatus.UNCERTAIN)
            errorMessage.value =
                "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."
        }
    } finally {
        // finally clears isPosting on success, on a failed result and on any thrown error,
        // including errors not caught above.
        isPosting.value = false
    }
}
