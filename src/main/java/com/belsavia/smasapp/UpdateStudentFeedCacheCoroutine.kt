/*
 * Suspending task that writes one updated class post into the local student feed cache with
 * upsertClassPost. Its invoke is a CoroutineScope extension, so it needs a scope receiver.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope

internal class UpdateStudentFeedCacheCoroutine(
    private val studentFeedCache: LocalCacheStore,
    private val updatedPost: StudentClassPost
) {
    suspend operator fun CoroutineScope.invoke() {
        studentFeedCache.upsertClassPost(updatedPost)
    }
}
