/*
 * Passes an edited post to the feed cache's upsertClassPost and suspends until that call returns.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.model.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore

internal suspend fun UpdatePostInCacheCoroutine(studentFeedCache: LocalCacheStore, updatedPost: StudentClassPost) {
    studentFeedCache.upsertClassPost(updatedPost)
}
