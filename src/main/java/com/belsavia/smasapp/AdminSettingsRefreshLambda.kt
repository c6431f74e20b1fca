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
        // A failed update (an exception or a refused save) skips the refresh, so the edits stay
        val saved = Result.runCatching {
            AdminApiClient.adminApiService.updateSettingsInfo(info.toEditableCopy())
        }.getOrNull()?.let { it.isSuccessful && it.body()?.success == true } == true
        if (!saved) return
        // Runs after a successful update, so the shown info reflects the server.
        refreshAdminSettingsInfo(false)
    }
}
