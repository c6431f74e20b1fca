package com.belsavia.smasapp

import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore

/**
 * Pushes an edited post into the local feed cache so cached lists show the new content.
 */
internal suspend fun UpdatePostInCacheCoroutine(studentFeedCache: LocalCacheStore, updatedPost: StudentClassPost) {
    studentFeedCache.updatePost(updatedPost)
}
