/*
 * Refreshes the signed-in admin's profile from the server, optionally re-registering the device
 * first, and publishes the result into shared Compose state. A successful response is written to
 * state and saved through the activity under the username. An unauthorized status forces a logout.
 * Any other failure, or any exception, falls back to the profile the activity loads for that
 * username.
 */
package com.belsavia.smasapp

import android.util.Log
import androidx.compose.runtime.MutableState
import app.dto.AdminProfileResponse
import app.dto.AdminMobileSession
import com.belsavia.smasapp.network.AdminApiClient

internal class AdminPhase2ProfileRefresher(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val refreshAdminDevices: suspend (Boolean) -> Unit,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminPhase2Profile: MutableState<AdminProfileResponse?>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshDevices: Boolean) {
        val username = adminSession.value?.adminUsername?.trim().orEmpty()
        // With no username there is nothing to save or load the profile under, so nothing is
        // refreshed.
        if (username.isBlank()) return

        try {
            if (refreshDevices) {
                val deviceResponse = AdminApiClient.adminApiService.registerDevice(activity.createDeviceInfo())
                // A rejected device registration logs out and returns here, so the profile request
                // is never sent.
                if (activity.isUnauthorizedStatus(deviceResponse.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
            }

            val response = AdminApiClient.adminApiService.getAdminProfile()
            val profile = response.body()
            if (response.isSuccessful && profile?.success == true) {
                adminPhase2Profile.value = profile
                activity.saveAdminPhase2Profile(username, profile)
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                adminPhase2Profile.value = activity.loadAdminPhase2Profile(username)
            }

            // Runs after all three profile outcomes, including the unauthorized branch, since that
            // branch does not return.
            refreshAdminDevices(false)
        } catch (e: Exception) {
            // Exceptions from registration, the profile call or the device refresh all land here
            // and restore the profile stored for this username.
            adminPhase2Profile.value = activity.loadAdminPhase2Profile(username)
            Log.e("MainActivity", "Failed to refresh admin Phase 2 profile", e)
        }
    }
}
