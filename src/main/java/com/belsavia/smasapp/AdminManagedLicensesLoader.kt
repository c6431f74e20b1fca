/*
 * Fetches the managed-license list from the admin API and writes the outcome into Compose state:
 * the list on success, a forced logout on an unauthorized status, or an error message otherwise.
 * The Boolean argument decides whether the shared loading flag is raised and lowered around the
 * call, so a caller can refresh without a spinner.
 */
package com.belsavia.smasapp

import app.dto.AdminManagedLicenseItem

import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState

internal class AdminManagedLicensesLoader(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
    private val adminManagedLicenses: MutableState<List<AdminManagedLicenseItem>>,
    private val adminDashboardError: MutableState<String?>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(updateLoadingState: Boolean) {
        if (updateLoadingState) {
            isLoadingAdminDashboard.value = true
        }
        try {
            val response = AdminApiClient.adminApiService.listLicenses()
            val httpStatusCode = response.code()
            val body = response.body()
            val errorBody = response.errorBody()

            // A 2xx code alone is not enough: the body must exist and report success, and a null
            // licenses field becomes an empty list.
            if (response.isSuccessful && body != null && body.success) {
                adminManagedLicenses.value = body.licenses.orEmpty()
            } else {
                if (activity.isUnauthorizedStatus(httpStatusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    // This early return still passes through finally, so the loading flag is reset
                    // even when the session ends.
                    return
                }
                // The body's message is used first, then the raw error body text, then a fallback
                // such as "Unable to load managed licenses (500)".
                adminDashboardError.value = body?.message
                    ?: errorBody?.string()
                    ?: "Unable to load managed licenses ($httpStatusCode)"
            }
        } catch (e: Exception) {
            adminDashboardError.value = e.localizedMessage ?: "Unable to load managed licenses."
        } finally {
            if (updateLoadingState) {
                isLoadingAdminDashboard.value = false
            }
        }
    }
}
