/*
 * Refreshes the admin's registered-device list from the server and mirrors the returned device
 * usage into the admin profile. The trimmed admin username from the session gates the call and
 * also keys the saved profile. On success the devices and the profile's device_usage are written
 * into Compose state, and then the profile is persisted. An unauthorized status forces the
 * session-expired logout, while exceptions are only logged.
 */
package com.belsavia.smasapp

import android.util.Log
import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice
import app.dto.AdminProfileResponse
import app.dto.AdminMobileSession
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun AdminDevicesRefreshCoroutine(
    showLoading: Boolean,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminSession: MutableState<AdminMobileSession?>,
    isLoadingAdminDevices: MutableState<Boolean>,
    adminRegisteredDevices: MutableState<List<AdminRegisteredDevice>>,
    adminPhase2Profile: MutableState<AdminProfileResponse?>,
    ) {
        val adminIdentifier = adminSession.value?.adminUsername?.trim().orEmpty()
        // Returning here happens before the loading flag is touched, so no spinner is shown when
        // there is no signed-in admin.
        if (adminIdentifier.isBlank()) return
        if (showLoading) isLoadingAdminDevices.value = true
        try {
            val response = AdminApiClient.adminApiService.listAdminDevices()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminRegisteredDevices.value = body.devices.orEmpty()
                // A profile is updated only if one is already loaded; a null profile stays null.
                adminPhase2Profile.value?.let { profile ->
                    adminPhase2Profile.value = profile.copy(
                        device_usage = body.device_usage,
                    )
                }
                MainActivity.saveAdminPhase2Profile(activity, adminIdentifier, adminPhase2Profile.value)
            } else if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "Failed to refresh admin devices", e)
        } finally {
            // Cleared in finally so an exception cannot leave the spinner on, and only when this
            // call set it.
            if (showLoading) isLoadingAdminDevices.value = false
        }
    }
