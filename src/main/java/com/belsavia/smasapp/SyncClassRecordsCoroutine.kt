package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.ClassSummary

/**
 * Suspend helper class that replaces the cached entries in the local sync repository.
 */
class SyncClassRecordsCoroutine(private val localSyncRepository: LocalCacheStore) {
    suspend operator fun invoke(
        classId: String,
        term: String,
        items: List<ClassSummary>
    ) {
        // Replaces all cached entries for the given class and term with items; an empty list
        // leaves none.
        this.localSyncRepository.replaceEntries(classId, term, items)
    }
}
