package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassPost

/**
 * Suspends while the local repository upserts the given class post. The update handler calls this
 * after shared state already holds the edit.
 */
internal suspend fun saveStudentClassPost(
    repository: LocalSyncRepository,
    updatedPost: StudentClassPost
) {
    repository.upsertClassPost(updatedPost)
}
