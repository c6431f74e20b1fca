/*
 * Applies an updated post in two steps. It first upserts the post into the shared student state
 * synchronously, then launches a coroutine on the given scope to write it to the feed cache.
 */
package com.belsavia.smasapp

import app.dto.StudentClassPost

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PostUpdateHandler2(
    private val shared: StudentState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalCacheStore
) : (StudentClassPost) -> Unit {
    override fun invoke(
        updatedPost: StudentClassPost
    ) {
        shared.upsertPost(updatedPost)
        // Because the cache write is launched asynchronously, invoke returns before the write
        // completes. The in-memory update is therefore already in place regardless of what happens
        // in the cache write.
        coroutineScope.launch {
            UpdateStudentFeedCacheCoroutine(
                studentFeedCache = studentFeedCache,
                updatedPost = updatedPost
            )
        }
    }
}
