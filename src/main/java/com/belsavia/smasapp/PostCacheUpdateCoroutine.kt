/*
 * Coroutine body that writes one updated post into the student feed cache through upsertClassPost;
 * its CoroutineScope parameter type lets it be passed as a launch block.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.model.StudentClassPost
import kotlinx.coroutines.CoroutineScope

internal class PostCacheUpdateCoroutine(
    private val studentFeedCache: LocalCacheStore,
    private val updatedPost: StudentClassPost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        studentFeedCache.upsertClassPost(updatedPost)
    }
}
