package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

class AdminSettingsRefreshLambda(
    private val adminSettingsInfo: MutableState<AdminSettingsInfo?>,
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        // Without loaded settings there is nothing to save, so neither the update nor the refresh
        // runs.
        val info = adminSettingsInfo.value ?: return
        // Failures of the update are ignored; the info is refreshed either way
        Result.runCatching {
            AdminApiClient.adminApiService.updateSettingsInfo(info.toEditableCopy())
        }
        // Runs after the update attempt, so the shown info reflects the server even when the
        // update failed.
        refreshAdminSettingsInfo(false)
    }
}
