/*
 * Loads the admin license status from the API and writes the outcome into shared Compose state. On
 * success the body goes to adminLicenseStatus; on other failures an error text goes to
 * adminDashboardError. An unauthorized status forces a logout instead. The loading flag is touched
 * only when the caller asks for a page loader.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminLicenseStatusResponse
import com.belsavia.smasapp.network.AdminApiClient

class AdminLicenseLoaderCoroutine(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
    private val adminLicenseStatus: MutableState<AdminLicenseStatusResponse?>,
    private val adminDashboardError: MutableState<String?>,
) {
    suspend fun invoke(showPageLoader: Boolean) {
        if (showPageLoader) {
            isLoadingAdminDashboard.value = true
        }
        try {
            val response = AdminApiClient.adminApiService.getLicenseStatus()
            val body = response.body()
            // HTTP success and body.success must both hold; a 200 whose body says success false
            // takes the error branch.
            if (response.isSuccessful && body?.success == true) {
                adminLicenseStatus.value = body
            } else {
                val status = response.code()
                if (MainActivity.isUnauthorizedStatus(activity, status)) {
                    forceAdminSessionExpiredLogout(null)
                    // The return still runs the finally block, so the loading flag is cleared
                    // before leaving.
                    return
                }
                // The text falls back from the body message to the raw error body, then to a
                // status text, for example "Unable to load license status (503)"; a previous
                // adminLicenseStatus value is kept.
                adminDashboardError.value = body?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load license status ($status)"
            }
        } catch (exception: Exception) {
            adminDashboardError.value = exception.localizedMessage ?: "Unable to load license status."
        } finally {
            if (showPageLoader) {
                isLoadingAdminDashboard.value = false
            }
        }
    }
}
