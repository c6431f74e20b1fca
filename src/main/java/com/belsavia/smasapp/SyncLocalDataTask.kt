/*
 * Stores one attendance day record in the local cache as a six-argument suspend callback. All
 * arguments go unchanged to LocalCacheStore.insertEntry.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminAttendanceDayRecord

internal class SyncLocalDataTask(
    private val localSyncRepository: LocalCacheStore,
) : suspend (String, String, String, String, AdminAttendanceDayRecord, Boolean) -> Unit {
    override suspend fun invoke(
        localDate: String,
        userId: String,
        fromDate: String,
        toDate: String,
        response: AdminAttendanceDayRecord,
        allowStale: Boolean,
    ) {
        // Named arguments bind each of the four String values to its own parameter, so a swapped
        // order cannot pass unnoticed.
        localSyncRepository.insertEntry(
            localDate = localDate,
            userId = userId,
            fromDate = fromDate,
            toDate = toDate,
            response = response,
            allowStale = allowStale,
        )
    }
}
