/*
 * Passes a date, schedule and student list straight to
 * LocalCacheStore.replaceEducatorClassStudents as a three-argument suspend callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class SyncItemWriter(private val localSyncRepository: LocalCacheStore) : suspend (String, String, List<Any?>) -> Unit {
    override suspend fun invoke(date: String, schedule: String, students: List<Any?>) {
        localSyncRepository.replaceEducatorClassStudents(date, schedule, students)
    }
}
