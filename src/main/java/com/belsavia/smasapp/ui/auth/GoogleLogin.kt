/*
 * Signs a user in with a Google credential, trying the educator endpoint first and calling the
 * student endpoint only when that call answers 403 or 404. Results leave through callbacks:
 * onAdminLoginSuccess receives an AdminMobileSession, onLoginSuccess receives StudentData, and
 * failures are written into the shared errorMessage state. When the request throws and
 * isAuthNetworkError accepts the exception message, the supplied offline lookup may return a
 * cached educator session instead. isGoogleLoading is never set to true here; it is only cleared
 * when the function ends.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

import app.dto.AdminMobileSession
import app.dto.GoogleAuthRequest
import app.dto.StudentData
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.network.RetrofitClient

/**
 * Suspends across the network calls and the offline lookup, and always passes null as the second
 * argument of onAdminLoginSuccess.
 */
internal suspend fun runGoogleLogin(
    credential: String,
    onAdminLoginSuccess: (AdminMobileSession, String?) -> Unit,
    onLoginSuccess: (StudentData) -> Unit,
    onOfflineGoogleAdminLoginAttempt: suspend () -> AdminMobileSession?,
    errorMessage: MutableState<String?>,
    isGoogleLoading: MutableState<Boolean>
) {
    // The outer try exists only for its finally, so the loading flag is cleared even if the inner
    // catch itself throws.
    try {
        try {
            // Clears any earlier error before the request so a stale message is not left showing
            // during a retry.
            setErrorMessage(errorMessage, null)
            val adminResponse = AdminRetrofitClient.getInstance().adminMobileGoogleLogin(
                GoogleAuthRequest(credential = credential)
            )
            val adminBody = adminResponse.body()
            when {
                adminResponse.isSuccessful && adminBody?.success == true -> {
                    // Null tokens become empty strings, so the blank check below treats missing
                    // and blank values alike.
                    val accessToken = adminBody.access_token.orEmpty()
                    val refreshToken = adminBody.refresh_token.orEmpty()
                    val adminUsername = adminBody.admin_username.orEmpty()
                    // Even when the server reports success, no session is created unless all three
                    // values are non-blank.
                    if (accessToken.isNotBlank() && refreshToken.isNotBlank() && adminUsername.isNotBlank()) {
                        onAdminLoginSuccess(
                            AdminMobileSession(
                                adminUsername = adminUsername,
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                expiresInSeconds = adminBody.expires_in,
                                refreshExpiresInSeconds = adminBody.refresh_expires_in,
                                mustChangePassword = adminBody.must_change_password
                            ),
                            null
                        )
                    } else {
                        setErrorMessage(
                            errorMessage,
                            "Google educator login succeeded, but SMAS returned an incomplete session."
                        )
                    }
                }

                // Not an educator account: fall back to the student Google login.
                adminResponse.code() == 403 || adminResponse.code() == 404 -> {
                    val studentResponse = RetrofitClient.getInstance().googleStudentLogin(
                        GoogleAuthRequest(credential = credential)
                    )
                    val studentBody = studentResponse.body()
                    val studentData = studentBody?.student_data

                    // All three conditions must hold, so a 2xx reply with success false or without
                    // student_data still reaches the error branch.
                    if (studentResponse.isSuccessful && studentBody?.success == true && studentData != null) {
                        onLoginSuccess(studentData)
                    } else {
                        // Uses the body's message first, then the raw error body text, then a
                        // fixed fallback. runCatching turns a failed read of the error body into
                        // null so the fallback is used, and the chosen text goes through
                        // mapAuthErrorMessage.
                        setErrorMessage(
                            errorMessage,
                            mapAuthErrorMessage(
                                studentBody?.message
                                    ?: runCatching { studentResponse.errorBody()?.string() }.getOrNull()
                                    ?: "Google login failed."
                            )
                        )
                    }
                }

                else -> {
                    // Any other admin status, such as 401 or 500, or a 2xx reply with success not
                    // true, ends here without trying the student endpoint.
                    setErrorMessage(
                        errorMessage,
                        mapAuthErrorMessage(
                            adminBody?.message
                                ?: runCatching { adminResponse.errorBody()?.string() }.getOrNull()
                                ?: "Google educator login failed."
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // On network failure, try a locally cached educator session instead.
            if (isAuthNetworkError(e.message.orEmpty())) {
                // A null result means no cached educator session is available.
                val cachedSession = onOfflineGoogleAdminLoginAttempt()
                if (cachedSession != null) {
                    setErrorMessage(errorMessage, null)
                    onAdminLoginSuccess(cachedSession, null)
                } else {
                    setErrorMessage(
                        errorMessage,
                        "No internet connection. Please connect to the internet and try again."
                    )
                }
            } else {
                // Other exceptions show their own message, or a fixed text when that message is
                // null or blank.
                setErrorMessage(errorMessage, e.message?.takeIf { it.isNotBlank() } ?: "Could not sign in with Google.")
            }
        }
    } finally {
        setGoogleLoading(isGoogleLoading, false)
    }
}

private fun setErrorMessage(state: MutableState<String?>, value: String?) { state.value = value }

private fun setGoogleLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
