/*
 * Removes a deleted post from the in-memory student state first, then launches a coroutine to drop
 * it from the local feed cache, so the change shows before the cache write finishes.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.state.StudentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeletePostHandler(
    private val shared: StudentState,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalCacheStore
) : (String) -> Unit {

    override fun invoke(deletedPostId: String) {
        shared.deletePost(deletedPostId)
        coroutineScope.launch { studentFeedCache.deletePostFromCache(deletedPostId) }
    }
}
