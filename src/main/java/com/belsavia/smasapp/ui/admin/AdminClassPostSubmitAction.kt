/*
 * Submits an admin's class post from shared composer state, then resets the composer and puts the
 * new post at the top of the class stream. On a tap it checks that the post can be sent and that
 * nothing is already posting, then fingerprints the content and stores a submission attempt. It
 * then launches a coroutine that uploads the post with media. Success clears the attempt and the
 * composer fields. A failure or exception records an outcome on the attempt and sets an error
 * message.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.ClassPostSubmissionAttempt
import com.belsavia.smasapp.ui.common.ClassPostSubmitOutcome
import com.belsavia.smasapp.ui.common.ClassPostSubmitResult
import com.belsavia.smasapp.ui.common.ClassPostWithMediaFields
import com.belsavia.smasapp.ui.common.canSubmitClassPost
import com.belsavia.smasapp.ui.common.classPostAttemptAfter
import com.belsavia.smasapp.ui.common.classPostAttemptFor
import com.belsavia.smasapp.ui.common.classPostFingerprint
import com.belsavia.smasapp.ui.common.submitClassPostWithMedia
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminClassPostSubmitAction(
    private val classInfo: StudentClassSummary,
    private val scope: CoroutineScope,
    private val postText: MutableState<String>,
    private val pendingPostMedia: MutableState<ClassPostMediaSelection>,
    private val isPosting: MutableState<Boolean>,
    private val postAttempt: MutableState<ClassPostSubmissionAttempt?>,
    private val postBackground: MutableState<String>,
    private val postFontFamily: MutableState<String>,
    private val postFontSize: MutableIntState,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
    private val postMediaNotice: MutableState<String?>,
    private val showPostComposer: MutableState<Boolean>,
    private val posts: MutableState<List<StudentClassPost>>
) : () -> Unit {
    override fun invoke() {
        val text = postText.value.trim()
        val selection = pendingPostMedia.value
        // The text is trimmed and the media selection is read before the coroutine starts, so
        // later edits to those two do not change what is sent; the style fields are read again
        // inside the coroutine.
        if (canSubmitClassPost(text, selection) && !isPosting.value) {
            // Reuse this attempt's request identity when the same post is retried;
            // a new/changed post gets a new one.
            val fingerprint = classPostFingerprint(
                classId = classInfo.class_id,
                text = text,
                backgroundColor = postBackground.value,
                fontFamily = postFontFamily.value,
                fontSizeSp = postFontSize.intValue,
                selection = selection
            )
            // The lambda supplies a random UUID; the returned attempt's requestId is sent as
            // clientRequestId.
            val attempt = classPostAttemptFor(
                postAttempt.value,
                fingerprint
            ) { UUID.randomUUID().toString() }
            // The attempt is stored before launching, so a later tap can compare its fingerprint
            // against it.
            postAttempt.value = attempt
            scope.launch {
                // Clears any previous error so only this attempt's outcome is shown.
                isPosting.value = true
                errorMessage.value = null
                try {
                    // The application context is passed rather than the caller's context; the
                    // lambda builds the admin-side create request from the fields and uploaded
                    // media.
                    val result = submitClassPostWithMedia(
                        context = context.applicationContext,
                        selection = selection,
                        fields = ClassPostWithMediaFields(
                            text = text,
                            backgroundColor = postBackground.value,
                            fontFamily = postFontFamily.value,
                            fontSizeSp = postFontSize.intValue,
                            clientRequestId = attempt.requestId
                        )
                    ) { fields, media -> adminClassPostCreateRequest(classInfo, fields, media) }
                    if (result is ClassPostSubmitResult.Posted) {
                        // The upload helper hands back the student-side post record; the class
                        // stream here holds app.dto posts, which share its JSON form.
                        val post = Gson().let { it.fromJson(it.toJson(result.post), StudentClassPost::class.java) }
                        // Success: clear the stored idempotency attempt.
                        postAttempt.value = null
                        // These lines reset the composer to its defaults: empty text, no media,
                        // background "#F8FAFC", font "default", size 18, and the composer hidden.
                        postText.value = ""
                        pendingPostMedia.value = ClassPostMediaSelection.None
                        postMediaNotice.value = null
                        postBackground.value = "#F8FAFC"
                        postFontFamily.value = "default"
                        postFontSize.intValue = 18
                        showPostComposer.value = false
                        // Drops any existing entry with the new post's id before prepending, so
                        // the post appears once. For example, a stream [A, B] with a new post that
                        // has B's id becomes [new, A].
                        val filtered = ArrayList<StudentClassPost>()
                        val it = posts.value.iterator()
                        while (it.hasNext()) {
                            val item = it.next()
                            if (item.post_id != post.post_id) {
                                filtered.add(item)
                            }
                        }
                        posts.value = listOf(post) + filtered
                    } else {
                        // Results that are neither Posted nor Failed leave the stored attempt and
                        // error message as they are.
                        if (result is ClassPostSubmitResult.Failed) {
                            // Record the failure outcome on the attempt.
                            postAttempt.value = classPostAttemptAfter(attempt, result.outcome)
                            errorMessage.value = result.message
                        }
                    }
                } catch (e: Exception) {
                    // On an exception the outcome is unknown, so the attempt is kept and marked
                    // UNCERTAIN rather than cleared. A retry of the same content can then reuse
                    // its request id.
                    postAttempt.value = classPostAttemptAfter(
                        attempt,
                        ClassPostSubmitOutcome.UNCERTAIN
                    )
                    errorMessage.value =
                        "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."
                } finally {
                    // Runs on success, failure and exception alike, so the button leaves its busy
                    // state in every case.
                    isPosting.value = false
                }
            }
        }
    }
}
