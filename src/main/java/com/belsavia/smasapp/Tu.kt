/*
 * Handles a tap on the student post composer's submit button: it checks the draft and, when the
 * draft passes, starts an asynchronous submission. The class id and text are trimmed first, and
 * the checks run in a fixed order. A missing class comes first, then content that cannot be
 * posted, then an in-flight submission, which is ignored without a message. A valid draft gets a
 * submission attempt from ClassPostHelper, keyed by a fingerprint of every draft field. That
 * attempt is written back to composerAttempt before the coroutine starts, so it is shared with the
 * coroutine and with later taps. Posting state, the feed cache and the composer holders are all
 * passed to SubmitFeedPostCoroutine, and invoke returns without waiting for it.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.PostSubmissionAttempt
import com.belsavia.smasapp.ui.student.state.StudentState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SubmitPostAction(
    private val coroutineScope: CoroutineScope,
    private val composerClassId: MutableState<String>,
    private val composerText: MutableState<String>,
    private val enrolledFeedClasses: StudentState,
    private val homeFeedError: MutableState<String?>,
    private val composerMedia: MutableState<MediaItem?>,
    private val isPostingToFeed: State<Boolean>,
    private val composerAttempt: MutableState<PostSubmissionAttempt?>,
    private val composerBackground: MutableState<String?>,
    private val composerFontFamily: MutableState<String?>,
    private val composerFontSize: MutableIntState,
    private val context: Context,
    private val studentFeedCache: LocalCacheStore,
    private val shared: StudentState,
    private val homeFeedPosts: StudentState,
    private val postEditorOpen: MutableState<Boolean>,
    private val showPostCreatedDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // Trimming makes a whitespace-only class id count as blank, and the trimmed text is both
        // checked and posted.
        val classId = composerClassId.value.trim()
        val postText = composerText.value.trim()
        val media = composerMedia.value
        when {
            // The missing-class message depends on enrollment: with no homeClasses the student is
            // told to join a class first, otherwise to pick one.
            classId.isBlank() ->
                homeFeedError.value =
                    when {
                        enrolledFeedClasses.homeClasses.isEmpty() -> "Join a class before posting."
                        else -> "Choose which class to post to."
                    }

            // Validation runs before the in-flight check, so an invalid draft still shows an error
            // while a post is being sent.
            !ClassPostHelper.isPostable(media, postText) ->
                homeFeedError.value = "Write something or add a photo or video before posting."

            // A second tap during a submission is dropped without changing the error.
            isPostingToFeed.value -> Unit
            else -> {
                // The fingerprint covers the class, text, background, font family, font size and
                // media. createId gives the helper a fresh random UUID string to use as an attempt
                // id.
                val attempt =
                    ClassPostHelper.getOrCreateAttempt(
                        current = composerAttempt.value,
                        fingerprint =
                            ClassPostHelper.draftFingerprint(
                                classId = classId,
                                text = postText,
                                backgroundKey = composerBackground.value,
                                fontFamily = composerFontFamily.value,
                                fontSize = composerFontSize.intValue,
                                media = media,
                            ),
                        createId = { UUID.randomUUID().toString() },
                    )
                // The attempt is stored before launching, so the coroutine and any later tap start
                // from the same attempt.
                composerAttempt.value = attempt
                // The launch returns at once, so invoke finishes before the post is sent. The
                // trimmed class id and text, plus the media read at tap time, go to the coroutine
                // in place of the live composer values.
                coroutineScope.launch {
                    SubmitFeedPostCoroutine(
                        context,
                        media,
                        postText,
                        attempt,
                        studentFeedCache,
                        shared,
                        isPostingToFeed,
                        homeFeedError,
                        composerBackground,
                        composerFontFamily,
                        composerFontSize,
                        classId,
                        composerAttempt,
                        composerText,
                        composerMedia,
                        homeFeedPosts,
                        postEditorOpen,
                        showPostCreatedDialog,
                    )
                }
            }
        }
    }
}
