/*
 * Suspend callback that removes one post, chosen by the id captured at construction, from the
 * local student feed cache; the coroutine scope argument is not used.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope

internal class DeleteStudentPostCoroutine(
    private val studentFeedCache: LocalCacheStore,
    private val deletedPostId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        studentFeedCache.deleteClassPost(deletedPostId)
    }
}
