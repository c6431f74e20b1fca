/*
 * Applies an edited class post: the in-memory home feed in StudentState is updated first, then a
 * coroutine is launched with UpdatePostCache as its body, given the feed cache and the same post.
 */
package com.belsavia.smasapp

import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PostUpdateHandler(
    private val shared: StudentState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalCacheStore,
) : (StudentClassPost) -> Unit {
    override fun invoke(updatedPost: StudentClassPost) {
        shared.updateHomePost(updatedPost)
        coroutineScope.launch(block = UpdatePostCache(studentFeedCache, updatedPost))
    }
}
