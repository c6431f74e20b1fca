/*
 * Saves an admin license through the admin API and reports the outcome only through the supplied
 * callbacks. The saving flag is raised before the call and cleared in finally, so it resets after
 * success, failure or a thrown exception.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminLicenseUpsertRequest
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun saveAdminLicenseCoroutine(
    request: AdminLicenseUpsertRequest,
    refreshAdminManagedLicenses: suspend (Boolean) -> Unit,
    refreshAdminLicenseCatalog: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminLicenseAction: MutableState<Boolean>
) {
    isSavingAdminLicenseAction.value = true
    try {
        val apiResponse = AdminApiClient.getAdminApiService().upsertAdminLicense(request)
        val (statusCode, body, errorBody) = Triple(
            apiResponse.code(),
            apiResponse.body(),
            apiResponse.errorBody()
        )
        val success = apiResponse.isSuccessful
        // A save counts only when the HTTP status is successful, a body exists and its success
        // field is exactly true; a null success is treated as failure.
        if (!success || body == null || body.success != true) {
            // Statuses the activity treats as unauthorized go to the session-expired logout
            // callback with a null message instead of a failure dialog.
            if (activity.isUnauthorizedStatus(statusCode)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                val fallback = "License save failed ($statusCode)"
                val msg = adminFailureMessage(body?.message, errorBody?.string(), fallback)
                showAdminFailureDialog(msg, "License Save Failed")
            }
        } else {
            // The two refreshes run one after another and both finish before the success toast is
            // shown.
            refreshAdminManagedLicenses(false)
            refreshAdminLicenseCatalog(false)
            showAdminSuccessToast(adminSuccessMessage(body.message, "License saved successfully."))
        }
    } catch (e: Exception) {
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to save license.",
            "License Save Failed"
        )
    } finally {
        isSavingAdminLicenseAction.value = false
    }
}
