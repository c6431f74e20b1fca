/*
 * Signs a user in by trying an admin login first and falling back to a student login, writing
 * progress text, the chosen server URL and errors into the supplied Compose states. Each online
 * attempt may be repeated once against a server address found by BaseUrlResolver when the first
 * reply looks like a server or connection failure. If anything throws, a stored offline admin
 * login is tried, then a fresh server detection with another admin and student attempt. Whichever
 * path ends, isLoading is set back to false.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.BaseUrlResolver
import app.dto.StudentData

/**
 * Credentials are read from the username and password states rather than passed as strings;
 * results go out through the two success callbacks, pendingPasswordChange or errorMessage.
 */
internal suspend fun loginCoroutine(
    context: Context,
    onAdminLoginSuccess: (adminSession: AdminMobileSession, adminPassword: String) -> Unit,
    onLoginSuccess: (student: StudentData) -> Unit,
    onOfflineAdminLoginAttempt: suspend (username: String, password: String) -> AdminMobileSession?,
    username: MutableState<String>,
    password: MutableState<String>,
    loadingMessage: MutableState<String>,
    serverBaseUrl: MutableState<String>,
    pendingPasswordChange: MutableState<StudentData?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        // One request is built and reused for the admin attempt, the student attempt and both of
        // their retries.
        val loginRequest = buildLoginRequest(context, username.value, password.value)
        loadingMessage.value = "Checking account..."
        var adminResponse = AdminApiClient.getAdminApiService().adminMobileLogin(loginRequest)
        var adminErrorMessage: String? = null

        if (!adminResponse.isSuccessful) {
            // The error body is read inside runCatching and turned into an empty string, so the
            // text checks below never see null.
            adminErrorMessage = runCatching { adminResponse.errorBody()?.string() }.getOrNull().orEmpty()
            // A retry is wanted for any 5xx status or for error text naming a failed connection,
            // unresolved host or timeout; a 401 saying "invalid password" keeps the first
            // response.
            val shouldTryAlternateServer =
                adminResponse.code() >= 500 ||
                    adminErrorMessage.contains("failed to connect", ignoreCase = true) ||
                    adminErrorMessage.contains("unable to resolve host", ignoreCase = true) ||
                    adminErrorMessage.contains("timeout", ignoreCase = true)

            if (shouldTryAlternateServer) {
                loadingMessage.value = "Checking current server..."
                val discoveredBaseUrl = BaseUrlResolver(context).resolve()
                // The server is switched only when detection returns a non-blank URL that differs
                // from the configured one; otherwise the failed response stands.
                if (!discoveredBaseUrl.isNullOrBlank() && discoveredBaseUrl != BaseUrlConfig.getConfiguredBaseUrl()) {
                    serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, discoveredBaseUrl)
                    ApiClient.clearCache()
                    AdminApiClient.clearAdminApiService()
                    loadingMessage.value = "Retrying login..."
                    adminResponse = AdminApiClient.getAdminApiService().adminMobileLogin(loginRequest)
                }
            }
        }

        val adminLoginResponse = adminResponse.body()

        // Both the HTTP status and the body's success flag must pass; a missing body counts as
        // failure and falls through to student login.
        if (adminResponse.isSuccessful && adminLoginResponse?.success == true) {
            // Missing username or tokens become empty strings, while the expiry and
            // password-change fields are copied as they are.
            val adminSession = AdminMobileSession(
                adminUsername = adminLoginResponse.admin_username.orEmpty(),
                accessToken = adminLoginResponse.access_token.orEmpty(),
                refreshToken = adminLoginResponse.refresh_token.orEmpty(),
                expiresInSeconds = adminLoginResponse.expires_in,
                refreshExpiresInSeconds = adminLoginResponse.refresh_expires_in,
                mustChangePassword = adminLoginResponse.must_change_password
            )
            AdminApiClient.clearAdminApiService()
            onAdminLoginSuccess(
                adminSession,
                password.value
            )
            return
        }

        // The admin failure text is kept so it can be shown later if the student login fails
        // without a message of its own.
        adminErrorMessage = adminLoginResponse?.message ?: adminErrorMessage
            ?: runCatching { adminResponse.errorBody()?.string() }.getOrNull()

        loadingMessage.value = "Checking student account..."
        var response = ApiClient.getService().login(loginRequest)

        if (!response.isSuccessful) {
            val errorMessage = runCatching { response.errorBody()?.string() }.getOrNull().orEmpty()
            val shouldTryAlternateServer =
                response.code() >= 500 ||
                    errorMessage.contains("failed to connect", ignoreCase = true) ||
                    errorMessage.contains("unable to resolve host", ignoreCase = true) ||
                    errorMessage.contains("timeout", ignoreCase = true)

            if (shouldTryAlternateServer) {
                loadingMessage.value = "Checking current server..."
                val discoveredBaseUrl = BaseUrlResolver(context).resolve()
                if (!discoveredBaseUrl.isNullOrBlank() && discoveredBaseUrl != BaseUrlConfig.getConfiguredBaseUrl()) {
                    serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, discoveredBaseUrl)
                    ApiClient.clearCache()
                    AdminApiClient.clearAdminApiService()
                    loadingMessage.value = "Retrying login..."
                    response = ApiClient.getService().login(loginRequest)
                }
            }
        }

        val loginResponse = response.body()

        // The message shown is the first of: the student body message, a non-blank student error
        // body, a non-blank admin error, or the default text. It then goes through
        // mapAuthErrorMessage.
        if (!response.isSuccessful || loginResponse?.success != true) {
            val networkErrorMessage = loginResponse?.message
                ?: runCatching { response.errorBody()?.string() }.getOrNull()?.takeIf { it.isNotBlank() }
                ?: adminErrorMessage?.takeIf { it.isNotBlank() }
                ?: "Login failed. Please check your credentials."
            errorMessage.value = mapAuthErrorMessage(networkErrorMessage)
            return
        }

        // A successful login without student data is still reported as an error. A student who
        // must change their password is put in pendingPasswordChange instead of being passed to
        // onLoginSuccess.
        val student = loginResponse?.student_data
        if (student != null) {
            if (student.must_change_password) {
                pendingPasswordChange.value = student
            } else {
                onLoginSuccess(student)
            }
        } else {
            errorMessage.value = "Login successful but no student data received"
        }
    } catch (e: Exception) {
        // Any exception thrown above lands here, and a match on the stored offline admin
        // credentials ends the login before any new network call.
        val adminSession = onOfflineAdminLoginAttempt(username.value, password.value)
        if (adminSession != null) {
            errorMessage.value = null
            AdminApiClient.clearAdminApiService()
            onAdminLoginSuccess(
                adminSession,
                password.value
            )
            return
        }

        // No offline admin match: detect the server again and retry admin, then student login
        loadingMessage.value = "Retrying with detected server..."
        // Unlike the retries above, a detected URL is saved even when it equals the configured
        // one.
        val detectedBaseUrl = BaseUrlResolver(context).resolve()
        val retryRequest = buildLoginRequest(context, username.value, password.value)
        val retryAdminResponse = if (!detectedBaseUrl.isNullOrBlank()) {
            serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, detectedBaseUrl)
            ApiClient.clearCache()
            AdminApiClient.clearAdminApiService()
            // The retry calls are wrapped in runCatching, so a second network failure gives null
            // instead of throwing out of the catch block.
            runCatching { AdminApiClient.getAdminApiService().adminMobileLogin(retryRequest) }.getOrNull()
        } else {
            null
        }

        val retryAdminLoginResponse = retryAdminResponse?.body()
        if (retryAdminResponse != null && retryAdminResponse.isSuccessful && retryAdminLoginResponse?.success == true) {
            val retryAdminSession = AdminMobileSession(
                adminUsername = retryAdminLoginResponse.admin_username.orEmpty(),
                accessToken = retryAdminLoginResponse.access_token.orEmpty(),
                refreshToken = retryAdminLoginResponse.refresh_token.orEmpty(),
                expiresInSeconds = retryAdminLoginResponse.expires_in,
                refreshExpiresInSeconds = retryAdminLoginResponse.refresh_expires_in,
                mustChangePassword = retryAdminLoginResponse.must_change_password
            )
            errorMessage.value = null
            onAdminLoginSuccess(
                retryAdminSession,
                password.value
            )
            return
        }

        // With no detected URL neither retry is made, and the routine falls through to the
        // connection error.
        val retryStudentResponse = if (!detectedBaseUrl.isNullOrBlank()) {
            runCatching { ApiClient.getService().login(retryRequest) }.getOrNull()
        } else {
            null
        }

        if (retryStudentResponse != null && retryStudentResponse.isSuccessful) {
            val retryLoginResponse = retryStudentResponse.body()
            if (retryLoginResponse?.success == true) {
                // This retry branch follows the same rules as the first student path: a password
                // change still pending, or a missing student, is handled the same way.
                val retryStudent = retryStudentResponse.body()?.student_data
                if (retryStudent != null) {
                    if (retryStudent.must_change_password) {
                        pendingPasswordChange.value = retryStudent
                    } else {
                        onLoginSuccess(retryStudent)
                    }
                } else {
                    errorMessage.value = "Login successful but no student data received"
                }
                return
            }
        }

        // The original exception is reported, using its class name when it has no localized
        // message.
        errorMessage.value = "Error connecting to server: ${e.localizedMessage ?: e.javaClass.simpleName}"
    } finally {
        // This also runs after each early return, so the loading flag is cleared on every outcome.
        isLoading.value = false
    }
}
