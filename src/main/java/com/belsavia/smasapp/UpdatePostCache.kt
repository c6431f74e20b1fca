/*
 * Stores updatedPost in the local feed cache through upsertClassPost. It runs as a suspend block
 * called from inside a coroutine.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.model.StudentClassPost
import kotlinx.coroutines.CoroutineScope

class UpdatePostCache(
    private val studentFeedCache: LocalCacheStore,
    private val updatedPost: StudentClassPost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        studentFeedCache.upsertClassPost(updatedPost)
    }

}
