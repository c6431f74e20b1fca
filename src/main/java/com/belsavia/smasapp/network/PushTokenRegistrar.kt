/*
 * Sends the device's FCM token to the student or admin backend from fire-and-forget IO coroutines,
 * logging any failure instead of throwing it. The two current-token methods fetch the token
 * themselves for a known user. registerRefreshedToken takes a token from its caller and reads the
 * saved logins from shared preferences to decide which backends to notify. Admin requests set the
 * session in SessionHolder first, so that step must come before the request.
 */
package com.belsavia.smasapp.network

import android.content.Context
import android.util.Log
import app.dto.AdminMobileSession
import app.dto.PushTokenRegistrationRequest
import app.dto.StudentData
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object PushTokenRegistrar {
    private const val TAG = "PushTokenRegistrar"
    private const val PREFS_NAME = "qms_student_app"
    private const val STUDENT_KEY = "logged_in_student"
    private const val ADMIN_SESSION_KEY = "logged_in_admin_session"

    fun registerCurrentTokenForStudent(username: String) {
        // A blank username returns before any coroutine starts, so no token is fetched.
        if (username.isBlank()) return

        // Each call creates its own scope, so the caller cannot cancel or await the work, and
        // errors never reach it.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val token = FirebaseMessaging.getInstance().token.await()
                RetrofitClient.getInstance().registerPushToken(
                    PushTokenRegistrationRequest(token = token, username = username)
                )
            }
                .onFailure { throwable ->
                    Log.w(TAG, "Unable to register current FCM token for user.", throwable)
                }
        }
    }

    fun registerCurrentTokenForAdmin(session: AdminMobileSession?) {
        // A null session, a null username or one made only of spaces all become blank here and end
        // the call early.
        val adminUsername = session?.adminUsername?.trim().orEmpty()
        if (adminUsername.isBlank()) return

        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The session is pushed to the holder before the request so the admin client uses
                // it for this call.
                SessionHolder.setSession(session)
                val token = FirebaseMessaging.getInstance().token.await()
                AdminRetrofitClient.getInstance().registerAdminPushToken(
                    PushTokenRegistrationRequest(token = token, username = adminUsername)
                )
            }
                .onFailure { throwable ->
                    Log.w(TAG, "Unable to register current FCM token for admin.", throwable)
                }
        }
    }

    fun registerRefreshedToken(context: Context, token: String) {
        if (token.isBlank()) return

        CoroutineScope(Dispatchers.IO).launch {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

            // A missing key, malformed JSON or a null username all give an empty string, which
            // skips the student request.
            val studentUsername = runCatching {
                prefs.getString(STUDENT_KEY, null)
                    ?.let { Gson().fromJson(it, StudentData::class.java)?.username }
                    .orEmpty()
            }.getOrDefault("")

            // Student and admin registrations are independent: a device with both saved logins
            // sends the token to both backends, student first, and a student failure does not stop
            // the admin attempt.
            if (studentUsername.isNotBlank()) {
                runCatching {
                    RetrofitClient.getInstance().registerPushToken(
                        PushTokenRegistrationRequest(token = token, username = studentUsername)
                    )
                }.onFailure { throwable ->
                    Log.w(TAG, "Unable to register refreshed student FCM token.", throwable)
                }
            }

            val adminSession = runCatching {
                prefs.getString(ADMIN_SESSION_KEY, null)
                    ?.let { Gson().fromJson(it, AdminMobileSession::class.java) }
            }.getOrNull()
            val adminUsername = adminSession?.adminUsername.orEmpty()
            if (adminUsername.isNotBlank()) {
                runCatching {
                    // Puts the saved admin session into the holder before the request, matching
                    // registerCurrentTokenForAdmin.
                    SessionHolder.setSession(adminSession)
                    AdminRetrofitClient.getInstance().registerAdminPushToken(
                        PushTokenRegistrationRequest(token = token, username = adminUsername)
                    )
                }.onFailure { throwable ->
                    Log.w(TAG, "Unable to register refreshed admin FCM token.", throwable)
                }
            }
        }
    }
}
