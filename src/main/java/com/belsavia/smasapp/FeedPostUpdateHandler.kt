package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Applies the updated post to the shared feed state and stores it in the feed cache. */
class FeedPostUpdateHandler(
    private val shared: StudentState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalCacheStore
) : (StudentClassPost) -> Unit {
    /**
     * Updates shared state first so the UI changes without waiting for the cache write.
     */
    override fun invoke(updatedPost: StudentClassPost) {
        shared.upsertPost(updatedPost)
        // The cache write runs asynchronously, and a failure there does not undo the in-memory
        // update.
        coroutineScope.launch { UpdatePostInCacheCoroutine(studentFeedCache, updatedPost).invoke() }
    }
}
