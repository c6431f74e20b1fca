/*
 * Submits a student's class feed post from the composer and updates the UI state around it. It
 * requires terms acceptance, raises the posting flag and sends the text, styling and requestId
 * through submitClassPost. On success it clears the composer, puts the post at the top of the home
 * feed, caches it and closes the editor. Failures and exceptions set composerAttempt from
 * keepIfUncertain and show an error, and the raised posting flag is lowered on every exit.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.common.FailedResult
import com.belsavia.smasapp.ui.common.IdleImageState
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.OutcomeStatus
import com.belsavia.smasapp.ui.common.PostSubmissionAttempt
import com.belsavia.smasapp.ui.common.PostWithMediaFields
import com.belsavia.smasapp.ui.common.PostedResult
import com.belsavia.smasapp.ui.common.TermsConsent
import com.belsavia.smasapp.ui.common.keepIfUncertain
import com.belsavia.smasapp.ui.common.submitClassPost
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope
import model.PostData

/**
 * This class has the block type that CoroutineScope.launch takes, so an instance can be launched
 * directly; the scope argument is never read.
 */
class SubmitFeedPostCoroutine(private val context: Context, private val selection: MediaItem, private val text: String, private val attempt: PostSubmissionAttempt, private val studentFeedCache: LocalCacheStore, private val shared: StudentState, private val isPostingToFeed: MutableState<Boolean>, private val homeFeedError: MutableState<String?>, private val composerBackground: MutableState<String?>, private val composerFontFamily: MutableState<String?>, private val composerFontSize: MutableIntState, private val classId: String, private val composerAttempt: MutableState<PostSubmissionAttempt?>, private val composerText: MutableState<String>, private val composerMedia: MutableState<MediaItem?>, private val homeFeedPosts: StudentState, private val postEditorOpen: MutableState<Boolean>, private val showPostCreatedDialog: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Returning here happens before the posting flag or error is touched, so declining consent
        // leaves the screen unchanged.
        if (!TermsConsent.ensureAccepted("student")) return
        isPostingToFeed.value = true
        homeFeedError.value = null
        try {
            val applicationContext = context.applicationContext
            val post1 = PostWithMediaFields(text = text,
                    background = composerBackground.value,
                    fontType = composerFontFamily.value,
                    fontSize = composerFontSize.intValue,
                    requestId = attempt.requestId)
            // The lambda binds classId, so submitClassPost supplies only the fields and media. Any
            // result other than PostedResult or FailedResult changes nothing except the flag
            // reset.
            val result = submitClassPost(applicationContext, selection, post1) { fields, media -> SubmitClassDataCoroutine(classId, fields, media) }
            when (result) {
                is PostedResult -> {
                    val success = result.post
                    composerAttempt.value = null
                    composerText.value = ""
                    composerMedia.value = IdleImageState
                    val listOne : List<PostData> = listOf(success)
                    // Put new post at top of list
                    val withoutDupe = homeFeedPosts.currentPosts().filterNot { it.postId == success.post_id }
                    // Filtering by id first keeps a single copy when the feed already holds the
                    // post: ids p1,p2 with new post p2 give p2,p1.
                    homeFeedPosts.replacePosts(listOne + withoutDupe)
                    // Store the new post in the local feed cache
                    studentFeedCache.savePost(success)
                    studentFeedCache.cacheAllRecords(context.applicationContext, listOne)
                    // Prefer the cached copy of the post when it is there
                    val reloaded = studentFeedCache.loadAllAnnouncements().firstOrNull { it.postId == success.post_id } ?: success
                    val listTwo : List<PostData> = listOf(reloaded)
                    // Put new post at top of list
                    val withoutDupe2 = homeFeedPosts.currentPosts().filterNot { it.postId == success.post_id }
                    homeFeedPosts.replacePosts(listTwo + withoutDupe2)
                    shared.updateHomePost(reloaded)
                    postEditorOpen.value = false
                    showPostCreatedDialog.value = true
                }

                is FailedResult -> {
                    // keepIfUncertain turns the failure status into the next composerAttempt,
                    // which decides whether this attempt and its requestId are kept.
                    composerAttempt.value = attempt.keepIfUncertain(result.status)
                    homeFeedError.value = result.message
                }
            }
        } catch (e : Exception) {
            // An exception from the network call or from any later cache or state step ends up
            // here and is treated as UNCERTAIN.
            composerAttempt.value = attempt.keepIfUncertain(OutcomeStatus.UNCERTAIN)
            homeFeedError.value = "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."
        } finally {
            isPostingToFeed.value = false
        }
    }
}
