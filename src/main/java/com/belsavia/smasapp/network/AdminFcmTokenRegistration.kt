/*
 * Fetches the device's Firebase messaging token and sends it with the admin's username through the
 * admin API service, after storing the session in SessionHolder.
 */
package com.belsavia.smasapp.network

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import app.dto.AdminMobileSession
import app.dto.PushTokenRegistrationRequest
import kotlinx.coroutines.tasks.await

internal object AdminFcmTokenRegistration {
    suspend fun register(session: AdminMobileSession, adminUsername: String) {
        // Failures are logged and swallowed, so callers never get an exception.
        runCatching {
            SessionHolder.setSession(session)
            val token = FirebaseMessaging.getInstance().token.await()
            AdminApiClient.adminApiService.registerAdminPushToken(
                PushTokenRegistrationRequest(token = token, username = adminUsername),
            )
        }.onFailure { throwable ->
            Log.w("PushTokenRegistrar", "Unable to register current FCM token for admin.", throwable)
        }
    }
}
