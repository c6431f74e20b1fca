/*
 * Deletes one class post by id from the local cache; callers must invoke it from a coroutine.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class DeletePostFromCacheAction(
    private val studentFeedCache: LocalCacheStore,
    private val deletedPostId: String
) {
    suspend operator fun invoke() {
        studentFeedCache.deleteClassPost(deletedPostId)
    }
}
