/*
 * Sends a student's class post built from the shared composer state and applies the result to the
 * feed, the local cache and the shared student state. Each call first validates input
 * synchronously, then fixes a submission attempt whose request id comes from a fingerprint of the
 * content. It then launches a coroutine that hands the fields and media to
 * submitClassPostWithMedia, with createStudentClassPostWithMedia as the sending callback.
 * composerAttempt is read and written across calls so that a retry can carry the same request id.
 * isPostingToFeed stops a second send from starting while one is running.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalSyncRepository
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.data.model.StudentClassPost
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
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit, so an instance can be handed to anything that expects a no-argument
 * callback. Every input and output is a Compose state object held by the caller, and this class
 * writes its results back into those states.
 */
internal class StudentPostSubmitAction(
    private val coroutineScope: CoroutineScope,
    private val composerClassId: MutableState<String>,
    private val composerText: MutableState<String>,
    private val homeFeedError: MutableState<String?>,
    private val composerMedia: MutableState<ClassPostMediaSelection?>,
    private val isPostingToFeed: MutableState<Boolean>,
    private val composerAttempt: MutableState<ClassPostSubmissionAttempt?>,
    private val composerBackground: MutableState<String>,
    private val composerFontFamily: MutableState<String>,
    private val composerFontSize: MutableIntState,
    private val context: Context,
    private val studentFeedCache: LocalSyncRepository,
    private val shared: StudentSharedState,
    homeFeedPostsState: MutableState<List<StudentClassPost>>,
    private val showPostCreatedDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Delegates to homeFeedPostsState, so each assignment below replaces the whole list in that
     * state.
     */
    private var homeFeedPosts: List<StudentClassPost> by homeFeedPostsState

    override fun invoke() {
        // Both values are trimmed before checking, so a class id of "  " becomes "" and fails the
        // blank check.
        val classId = composerClassId.value.trim()
        val text = composerText.value.trim()
        if (classId.isBlank()) { homeFeedError.value = "Join a class before posting."; return }
        // A null media selection counts as no media.
        val selection = composerMedia.value ?: ClassPostMediaSelection.None
        if (!canSubmitClassPost(text, selection)) {
            homeFeedError.value = "Write something or add a photo or video before posting."
            return
        }
        // While a send is running, a tap returns without any message, even though the validation
        // above may already have written an error.
        if (isPostingToFeed.value) return

        // Reuse the retained attempt (and its request id) for an identical retry; a changed
        // fingerprint gets a freshly minted request id.
        val attempt = classPostAttemptFor(
            composerAttempt.value,
            classPostFingerprint(
                classId = classId,
                text = text,
                backgroundColor = composerBackground.value,
                fontFamily = composerFontFamily.value,
                fontSizeSp = composerFontSize.intValue,
                selection = selection
            )
        ) { UUID.randomUUID().toString() }
        // The attempt is stored before launching, so the Posted, Failed and exception branches all
        // start from this same attempt.
        composerAttempt.value = attempt

        coroutineScope.launch {
            isPostingToFeed.value = true
            // Clears any earlier error so a new failure message is the only one shown.
            homeFeedError.value = null
            try {
                // Text is the trimmed value captured above, but the style fields are read again
                // from state at this point.
                val result = submitClassPostWithMedia(
                    context = context.applicationContext,
                    selection = selection,
                    fields = ClassPostWithMediaFields(
                        text = text,
                        backgroundColor = composerBackground.value,
                        fontFamily = composerFontFamily.value,
                        fontSizeSp = composerFontSize.intValue,
                        clientRequestId = attempt.requestId
                    )
                ) { fields, media ->
                    createStudentClassPostWithMedia(classId, fields, media)
                }
                when (result) {
                    is ClassPostSubmitResult.Posted -> {
                        // On success the composer is reset, and the post goes to the top of the
                        // feed before the cache work starts.
                        val post = result.post
                        // The post was accepted: clear the retained attempt so the next post
                        // gets a fresh identity.
                        composerAttempt.value = null
                        composerText.value = ""
                        composerMedia.value = ClassPostMediaSelection.None
                        // Show the post immediately, replacing any existing copy with the same post_id.
                        homeFeedPosts = listOf(post) + homeFeedPosts.filter { it.post_id != post.post_id }
                        // Writes the post to the local cache first so the lookup below can find
                        // it.
                        studentFeedCache.upsertClassPost(post)
                        studentFeedCache.cacheClassPostMediaFiles(
                            context.applicationContext,
                            listOf(post)
                        )
                        // Prefer the cached copy once its media has been cached.
                        val displayPost = studentFeedCache.getCachedClassPosts().firstOrNull {
                            it.post_id == post.post_id
                        } ?: post
                        // Applies the same filter again, so the feed never holds two entries with
                        // this post_id.
                        homeFeedPosts = listOf(displayPost) + homeFeedPosts.filter {
                            it.post_id != post.post_id
                        }
                        // Passes the same displayed copy to the shared state so it matches the
                        // feed.
                        shared.applyNewPost(displayPost)
                        showPostCreatedDialog.value = true
                    }
                    is ClassPostSubmitResult.Failed -> {
                        // classPostAttemptAfter uses the failure outcome to decide which attempt
                        // the next call will see.
                        composerAttempt.value = classPostAttemptAfter(attempt, result.outcome)
                        homeFeedError.value = result.message
                    }
                }
            } catch (e: Exception) {
                // The send outcome is unknown, so keep the attempt to let a retry reuse its request id.
                composerAttempt.value = classPostAttemptAfter(attempt, ClassPostSubmitOutcome.UNCERTAIN)
                homeFeedError.value =
                    "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."
            } finally {
                // Runs after success, failure and thrown exceptions alike, so posting is unblocked
                // on every path.
                isPostingToFeed.value = false
            }
        }
    }
}
