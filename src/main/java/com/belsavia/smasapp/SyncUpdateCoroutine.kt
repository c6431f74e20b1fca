/*
 * Persists the given user's role, section and attendance history to the local settings cache in
 * one call.
 */
package com.belsavia.smasapp

import app.dto.AdminAttendanceStudentHistoryResponse
import com.belsavia.smasapp.data.local.LocalCacheStore

class SyncUpdateCoroutine(
    private val localSyncRepository: LocalCacheStore
) {

    suspend operator fun invoke(
        username: String,
        role: String?,
        section: String?,
        history: AdminAttendanceStudentHistoryResponse?
    ) {
        // Nothing is returned or checked, and null arguments are passed on as given.
        localSyncRepository.saveCachedSettings(
            username = username,
            role = role,
            section = section,
            history = history
        )
    }
}
