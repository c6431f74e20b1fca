/*
 * Saves a student class post through the local sync repository's upsert and must run inside a
 * coroutine.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.StudentClassPost

internal suspend fun upsertStudentClassPost(repository: LocalSyncRepository, post: StudentClassPost) {
    repository.upsertClassPost(post)
}
