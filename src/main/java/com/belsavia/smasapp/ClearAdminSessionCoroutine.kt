/*
 * Logs an admin out: when the stored session holds a non-blank refresh token, the server is asked
 * to end it, and then the local clear callback always runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminMobileLogoutRequest
import app.dto.AdminSession

suspend fun clearAdminSessionCoroutine(
    clearAdminSessionState: () -> Unit,
    adminSession: MutableState<AdminSession?>
) {
    // A null session maps to blank, so no server call is made.
    val refreshToken = adminSession.value?.refreshToken ?: ""
    try {
        if (!refreshToken.isBlank()) {
            AdminApiClient.adminApiService.logoutAdmin(AdminMobileLogoutRequest(refreshToken))
        }
    } catch (e: Exception) {
        // A failed server logout is ignored; the local session is cleared anyway
    } finally {
        // Placed in finally so local state clears whether the request succeeded, failed or was
        // skipped.
        clearAdminSessionState()
    }
}
