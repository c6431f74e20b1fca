/*
 * Passes a date and schedule list straight to LocalCacheStore.replaceClassSchedules as a
 * two-argument suspend callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore

class PendingSyncWriter(private val localSyncRepository: LocalCacheStore) : suspend (String, List<Any?>) -> Unit {
    override suspend fun invoke(date: String, schedules: List<Any?>) {
        localSyncRepository.replaceClassSchedules(date, schedules)
    }
}
