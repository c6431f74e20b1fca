/*
 * Re-registers a refreshed Firebase messaging token for the saved student and admin, read from the
 * app's private preferences. The two paths run one after the other and are independent. A missing
 * entry, unparsable JSON or a failed request on one side is skipped or logged without stopping the
 * other.
 */
package com.belsavia.smasapp.network

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import app.dto.AdminMobileSession
import app.dto.PushTokenRegistrationRequest
import app.dto.StudentData

internal object RefreshFcmTokenRegistration {
    suspend fun refresh(context: Context, token: String) {
        val preferences = context.getSharedPreferences("qms_student_app", Context.MODE_PRIVATE)
        // A missing key, bad JSON or a null username all end up as an empty string, which skips
        // the student request.
        val studentUsername = runCatching {
            preferences.getString("logged_in_student", null)
                ?.let { Gson().fromJson(it, StudentData::class.java) }
                ?.username
        }.getOrNull().orEmpty()
        if (!studentUsername.isBlank()) {
            runCatching {
                ApiClient.getService().registerPushToken(
                    PushTokenRegistrationRequest(token = token, username = studentUsername),
                )
            }.onFailure { throwable ->
                Log.w("PushTokenRegistrar", "Unable to register refreshed student FCM token.", throwable)
            }
        }

        val adminSession = runCatching {
            preferences.getString("logged_in_admin_session", null)
                ?.let { Gson().fromJson(it, AdminMobileSession::class.java) }
        }.getOrNull()
        val adminUsername = adminSession?.adminUsername
        // Both a parsed session and a non-blank username are needed; a session with a blank
        // adminUsername registers nothing.
        if (adminSession != null && !adminUsername.isNullOrBlank()) {
            runCatching {
                SessionHolder.setSession(adminSession)
                AdminApiClient.adminApiService.registerAdminPushToken(
                    PushTokenRegistrationRequest(token = token, username = adminUsername),
                )
            }.onFailure { throwable ->
                Log.w("PushTokenRegistrar", "Unable to register refreshed admin FCM token.", throwable)
            }
        }
    }
}
