package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository

/**
 * Suspends while the local repository deletes the class post that has the given id.
 */
internal suspend fun deleteStudentClassPost(repository: LocalSyncRepository, postId: String) {
    repository.deleteClassPost(postId)
}
