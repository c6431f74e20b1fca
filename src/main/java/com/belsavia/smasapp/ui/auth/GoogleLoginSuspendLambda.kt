/*
 * Signs in with a Google credential by trying the educator endpoint first, then the student
 * endpoint only when the educator call answers 403 or 404. Results go out through the success
 * callbacks or by writing errorMessage. The loading flag is cleared in finally on every path,
 * exceptions included. When an exception's message is classed as a network error, the offline
 * admin callback is asked for a session, and a returned one goes to onAdminLoginSuccess just like
 * an online login.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.GoogleAuthRequest
import app.dto.StudentData
import app.encoders.isNetworkError
import app.encoders.setFlagState
import app.encoders.toUserErrorMessage
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient

internal suspend fun GoogleLoginSuspendLambda(credential: String, onLoginSuccess: (StudentData) -> Unit, onAdminLoginSuccess: (AdminMobileSession, String?) -> Unit, onOfflineGoogleAdminLoginAttempt: suspend () -> AdminMobileSession?, errorMessage: MutableState<String?>, isGoogleLoading: MutableState<Boolean>) {
    try {
        // Clears any earlier error so stale text is not shown while this attempt runs.
        errorMessage.value = null
        val adminResponse = AdminApiClient.getAdminApiService().loginAdminWithGoogle(GoogleAuthRequest(credential))
        val adminBody = adminResponse.body()
        val http = adminResponse.raw()
        // Success needs a 2xx status, a parsed body and the body's own success flag. A 200 with
        // success false is not 403 or 404, so it ends in the generic educator failure branch.
        if ((http.isSuccessful && adminBody != null && adminBody.success)) {
            var accessToken = adminBody.accessToken
            if (accessToken == null) {
                accessToken = ""
            }
            var refreshToken = adminBody.refreshToken
            if (refreshToken == null) {
                refreshToken = ""
            }
            var adminUsername = adminBody.adminUsername
            if (adminUsername == null) {
                adminUsername = ""
            }
            // Null fields were turned into empty strings above, so a missing access token, refresh
            // token or username all give the incomplete-session message instead of a session with
            // empty credentials.
            if (accessToken.isBlank() || refreshToken.isBlank() || adminUsername.isBlank()) {
                errorMessage.value = "Google educator login succeeded, but SMAS returned an incomplete session."
            } else {
                onAdminLoginSuccess(AdminMobileSession(adminUsername, accessToken, refreshToken, adminBody.expiresIn, adminBody.refreshExpiresIn, adminBody.mustChangePassword), null)
            }
        } else if (http.code == 403 || http.code == 404) {
            // The educator endpoint rejected the account; retry as a student login
            val studentResponse = ApiClient.getService().loginStudentWithGoogle(GoogleAuthRequest(credential))
            val studentBody = studentResponse.body()
            val studentData = studentBody?.studentData
            // A successful student reply without studentData is treated as a failure.
            if (studentResponse.raw().isSuccessful && studentBody != null && studentBody.success && studentData != null) {
                onLoginSuccess(studentData)
            } else {
                // The message comes from the body first, then the raw error body, then a fixed
                // fallback. runCatching keeps a failed error-body read from reaching the outer
                // catch.
                var message = studentBody?.message
                if (message == null) {
                    message = runCatching { studentResponse.errorBody()?.string() }.getOrNull()
                }
                if (message == null) {
                    message = "Google login failed."
                }
                errorMessage.value = toUserErrorMessage(message)
            }
        } else {
            // Any other educator failure uses the same message chain with educator fallback text,
            // and the student endpoint is not tried.
            var message2 = adminBody?.message
            if (message2 == null) {
                message2 = runCatching { adminResponse.errorBody()?.string() }.getOrNull()
            }
            if (message2 == null) {
                message2 = "Google educator login failed."
            }
            errorMessage.value = toUserErrorMessage(message2)
        }
    } catch (e: Exception) {
        var errorMessageText = e.message
        if (errorMessageText == null) {
            errorMessageText = ""
        }
        // The network check looks only at the exception message, and a null message is tested as
        // an empty string.
        if (!isNetworkError(errorMessageText)) {
            var displayMessage = e.message
            if (displayMessage == null || displayMessage.isBlank()) {
                displayMessage = "Could not sign in with Google."
            }
            errorMessage.value = displayMessage
        } else {
            val offlineSession = onOfflineGoogleAdminLoginAttempt()
            if (offlineSession != null) {
                errorMessage.value = null
                onAdminLoginSuccess(offlineSession, null)
            } else {
                errorMessage.value = "No internet connection. Please connect to the internet and try again."
            }
        }
    } finally {
        // Runs after success, failure or exception, so the loading indicator cannot stay on.
        setFlagState(false, isGoogleLoading)
    }
}
