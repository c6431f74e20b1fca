package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminSession

class LoadPendingSyncRecords(
    private val localSyncRepository: LocalCacheStore,
    private val adminSession: MutableState<AdminSession?>
) : suspend () -> List<String> {
    override suspend fun invoke(): List<String> {
        // With no admin session the lookup uses an empty username rather than failing.
        val adminUsername = adminSession.value?.adminUsername.orEmpty()
        // A null result from the store becomes an empty list.
        return localSyncRepository.getCachedAtRiskStudents(adminUsername).orEmpty()
    }
}
