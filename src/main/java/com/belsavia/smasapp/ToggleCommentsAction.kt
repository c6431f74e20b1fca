/*
 * Flips the comments section open or closed. When it opens while no comments are held, it launches
 * a load in the given scope, using the post, the cache, the username and the shared loading, error
 * and comment states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.PostComment
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToggleCommentsAction(private val showComments: MutableState<Boolean>, private val comments: MutableState<List<PostComment>>, private val coroutineScope: CoroutineScope, private val post: StudentClassPost, private val studentFeedCache: LocalCacheStore, private val currentStudentUsername: String, private val isLoadingComments: MutableState<Boolean>, private val actionError: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        val shouldOpen = !showComments.value
        showComments.value = shouldOpen
        // Comments are only fetched the first time the section is opened.
        if (shouldOpen && comments.value.isEmpty()) {
            // Launched without waiting, so the toggle returns at once; because the check is for an
            // empty list, a post with zero comments is fetched again on each open.
            coroutineScope.launch {
                LoadCommentsAction(post, studentFeedCache, currentStudentUsername, isLoadingComments, actionError, comments)()
            }
        }
    }

}
