/*
 * Reads the cached at-risk student rows stored for the current admin, and returns an empty list
 * when nothing is cached.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminSession
import com.belsavia.smasapp.ui.admin.AdminRiskStudentRow

class LoadPendingSyncRecords(
    private val localSyncRepository: LocalCacheStore,
    private val adminSession: MutableState<AdminSession?>
) : suspend () -> List<AdminRiskStudentRow> {
    override suspend fun invoke(): List<AdminRiskStudentRow> {
        // With no admin session, the lookup uses an empty username instead of failing.
        val adminUsername = adminSession.value?.adminUsername.orEmpty()
        return localSyncRepository.getCachedAtRiskStudents(adminUsername).orEmpty()
    }
}
