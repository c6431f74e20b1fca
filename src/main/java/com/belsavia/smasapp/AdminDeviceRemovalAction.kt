package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminDeviceRevokeRequest
import app.dto.AdminMobileSession
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.DeviceUsage
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Revokes one registered device and syncs the cached profile. The loading flag stays set for the
 * whole call and clears on every exit path.
 */
suspend fun handleAdminDeviceRemoval(
    device: AdminRegisteredDevice,
    activity: MainActivity,
    refreshAdminDevices: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isLoadingAdminDevicesDelegate: MutableState<Boolean>,
    adminPhase2ProfileDelegate: MutableState<AdminProfileResponse?>,
    adminSessionDelegate: MutableState<AdminMobileSession?>
) {
    isLoadingAdminDevicesDelegate.value = true
        try {
            val revoked = AdminApiClient.adminApiService.revokeDevice(AdminDeviceRevokeRequest(deviceId = device.device_id))
            val code = revoked.raw().code
            val body = revoked.body()
            // Both the HTTP status and the body's own success flag must pass. A 2xx response with
            // a null or failed body still counts as a failure.
            if (!revoked.raw().isSuccessful || body?.success() != true) {
                // Unauthorized responses log the admin out instead of showing a dialog, and skip
                // the profile update.
                if (activity.isUnauthorizedStatus(code)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        revoked.errorBody()?.string(),
                        "Device remove failed ($code)"
                    ),
                    "Remove Failed"
                )
                return
            }
            // Keeps the old device usage when the response omits it. This is a no-op while no
            // profile is cached, because copy runs only on a non-null value.
            adminPhase2ProfileDelegate.value = adminPhase2ProfileDelegate.value?.copy(
                deviceUsage = body?.device_usage ?: adminPhase2ProfileDelegate.value?.device_usage ?: DeviceUsage()
            )
            // A missing session yields an empty username rather than null.
            val uname = adminSessionDelegate.value?.adminUsername?.trim().orEmpty()
            activity.saveAdminPhase2Profile(uname, adminPhase2ProfileDelegate.value)
            // Refreshes the list before the toast, with false passed as the flag.
            refreshAdminDevices(false)
            showAdminSuccessToast(adminSuccessMessage(body?.message, "Device removed successfully."))
        } catch (e: Exception) {
            showAdminFailureDialog(
                e.localizedMessage ?: "Unable to remove device.",
                "Remove Failed"
            )
        } finally {
            isLoadingAdminDevicesDelegate.value = false
    }
}
