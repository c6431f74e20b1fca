/*
 * Fetches the current Firebase messaging token and registers it through the student API service
 * for the given username; any failure is logged as a warning, never thrown.
 */
package com.belsavia.smasapp.network

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import app.dto.PushTokenRegistrationRequest
import kotlinx.coroutines.tasks.await

internal object UserFcmTokenRegistration {
    suspend fun register(username: String) {
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            ApiClient.getService().registerPushToken(
                PushTokenRegistrationRequest(token = token, username = username),
            )
        }.onFailure { throwable ->
            Log.w("PushTokenRegistrar", "Unable to register current FCM token for user.", throwable)
        }
    }
}
