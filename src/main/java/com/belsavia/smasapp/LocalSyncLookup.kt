package com.belsavia.smasapp

import app.dto.AdminTaskGradeDraft
import com.belsavia.smasapp.data.local.LocalCacheStore

/**
 * Looks up a locally stored grade by three keys and turns it into a draft,
 * or returns null when nothing is stored.
 */
suspend fun localSyncLookup(
    localSyncRepository: LocalCacheStore,
    studentId: String,
    classroomId: String,
    taskId: String,
): AdminTaskGradeDraft? {
    // Returns null when no row matches all three keys; only score text and feedback are carried
    // into the draft.
    return localSyncRepository.queryByKeys(studentId, classroomId, taskId)
        ?.let { local ->
            AdminTaskGradeDraft(
                scoreText = local.scoreText,
                feedback = local.feedback,
            )
        }
}
