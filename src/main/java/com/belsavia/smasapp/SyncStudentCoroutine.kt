package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

/**
 * Suspend helper class that loads items from the local sync repository.
 */
class SyncStudentCoroutine(private val localSyncRepository: LocalCacheStore) {
    suspend operator fun invoke(
        userId: String,
        role: String,
        className: String
    ): Any? {
        // Returns the loaded items untyped, so callers must cast the result.
        return this.localSyncRepository.loadItems(userId, role, className)
    }
}
