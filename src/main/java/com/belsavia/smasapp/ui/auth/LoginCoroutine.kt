package com.belsavia.smasapp.ui.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.encoders.LoginUi
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.BaseUrlResolver
import dto.StudentData

/**
 * Tries admin login first, then student login, against the current server. Any exception falls
 * back to an offline admin check, then one retry of both logins against a freshly detected server.
 * isLoading is always reset to false on exit, whichever path returns.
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
        val loginRequest = LoginUi.buildAppInfo(context, username.value, LoginUi.getStringState(password))
        LoginUi.setStringState("Checking account...", loadingMessage)
        var adminResponse = AdminApiClient.adminApiService.loginAdmin(loginRequest)
        var adminErrorMessage: String? = null

        if (!adminResponse.isSuccessful) {
            // A failed read of the error body becomes an empty string, so the substring checks
            // below never see null.
            adminErrorMessage = runCatching { adminResponse.errorBody()?.string() }.getOrNull().orEmpty()
            // Only server errors (code 500 and up) or connection-style messages justify looking
            // for another server; a 4xx such as bad credentials goes straight on to student login.
            val shouldTryAlternateServer =
                adminResponse.code() >= 500 ||
                    adminErrorMessage.contains("failed to connect", ignoreCase = true) ||
                    adminErrorMessage.contains("unable to resolve host", ignoreCase = true) ||
                    adminErrorMessage.contains("timeout", ignoreCase = true)

            if (shouldTryAlternateServer) {
                LoginUi.setStringState("Checking current server...", loadingMessage)
                val discoveredBaseUrl = BaseUrlResolver.resolve(context)
                // Switching happens only when discovery returns a different, non-blank URL;
                // otherwise the failed response stays as it was.
                if (!discoveredBaseUrl.isNullOrBlank() && discoveredBaseUrl != BaseUrlConfig.configuredBaseUrl) {
                    serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, discoveredBaseUrl)
                    // Both cached clients are dropped so the next call is built against the newly
                    // saved base URL.
                    ApiClient.clearCache()
                    AdminApiClient.clearAdminApiService()
                    LoginUi.setStringState("Retrying login...", loadingMessage)
                    adminResponse = AdminApiClient.adminApiService.loginAdmin(loginRequest)
                }
            }
        }

        val adminLoginResponse = adminResponse.body()

        if (adminResponse.isSuccessful && adminLoginResponse?.isSuccess == true) {
            val adminSession = AdminMobileSession(
                adminUsername = adminLoginResponse.adminUsername.orEmpty(),
                accessToken = adminLoginResponse.accessToken.orEmpty(),
                refreshToken = adminLoginResponse.refreshToken.orEmpty(),
                expiresInSeconds = adminLoginResponse.expiresInSeconds,
                refreshExpiresInSeconds = adminLoginResponse.refreshExpiresInSeconds,
                mustChangePassword = adminLoginResponse.mustChangePassword
            )
            // The admin client is reset after success so later admin calls get a fresh service
            // instance rather than the one used for login.
            AdminApiClient.clearAdminApiService()
            onAdminLoginSuccess(
                adminSession,
                LoginUi.getStringState(password)
            )
            return
        }

        // Message priority: the body's message, then the earlier error body text. If neither is
        // set, the error body is read again; the result is kept only as a fallback for the student
        // error text.
        adminErrorMessage = adminLoginResponse?.message ?: adminErrorMessage
            ?: runCatching { adminResponse.errorBody()?.string() }.getOrNull()

        LoginUi.setStringState("Checking student account...", loadingMessage)
        var response = ApiClient.service.loginStudent(loginRequest)

        if (!response.isSuccessful) {
            val errorMessage = runCatching { response.errorBody()?.string() }.getOrNull().orEmpty()
            val shouldTryAlternateServer =
                response.code() >= 500 ||
                    errorMessage.contains("failed to connect", ignoreCase = true) ||
                    errorMessage.contains("unable to resolve host", ignoreCase = true) ||
                    errorMessage.contains("timeout", ignoreCase = true)

            if (shouldTryAlternateServer) {
                LoginUi.setStringState("Checking current server...", loadingMessage)
                val discoveredBaseUrl = BaseUrlResolver.resolve(context)
                if (!discoveredBaseUrl.isNullOrBlank() && discoveredBaseUrl != BaseUrlConfig.configuredBaseUrl) {
                    serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, discoveredBaseUrl)
                    ApiClient.clearCache()
                    // The admin client is also cleared here because the base URL it was built on
                    // has just changed.
                    AdminApiClient.clearAdminApiService()
                    LoginUi.setStringState("Retrying login...", loadingMessage)
                    response = ApiClient.service.loginStudent(loginRequest)
                }
            }
        }

        val loginResponse = response.body()

        if (!response.isSuccessful || loginResponse?.isSuccess != true) {
            // Message priority: student body message, then the non-blank student error body, then
            // the admin error, then a generic text.
            val networkErrorMessage = loginResponse?.message
                ?: runCatching { response.errorBody()?.string() }.getOrNull()?.takeIf { it.isNotBlank() }
                ?: adminErrorMessage?.takeIf { it.isNotBlank() }
                ?: "Login failed. Please check your credentials."
            LoginUi.setTextState(
                LoginUi.toUserErrorMessage(networkErrorMessage),
                errorMessage
            )
            return
        }

        val student = loginResponse?.studentData
        if (student != null) {
            // A student who must change password is held in pendingPasswordChange instead of being
            // signed in.
            if (student.mustChangePassword) {
                pendingPasswordChange.value = student
            } else {
                onLoginSuccess(student)
            }
        } else {
            LoginUi.setTextState("Login successful but no student data received", errorMessage)
        }
    } catch (e: Exception) {
        // Any exception (network failure included) first tries stored admin credentials, so an
        // admin can sign in with no server.
        val adminSession = onOfflineAdminLoginAttempt(username.value, LoginUi.getStringState(password))
        if (adminSession != null) {
            LoginUi.setTextState(null, errorMessage)
            AdminApiClient.clearAdminApiService()
            onAdminLoginSuccess(
                adminSession,
                LoginUi.getStringState(password)
            )
            return
        }

        // No offline admin match: detect the server again and retry admin, then student login
        LoginUi.setStringState("Retrying with detected server...", loadingMessage)
        val detectedBaseUrl = BaseUrlResolver.resolve(context)
        val retryRequest = LoginUi.buildAppInfo(context, username.value, LoginUi.getStringState(password))
        // The retry runs only when discovery finds some URL, even the one already configured. Each
        // call is wrapped so a second failure yields null instead of escaping the catch block.
        val retryAdminResponse = if (!detectedBaseUrl.isNullOrBlank()) {
            serverBaseUrl.value = BaseUrlConfig.saveBaseUrl(context, detectedBaseUrl)
            ApiClient.clearCache()
            AdminApiClient.clearAdminApiService()
            runCatching { AdminApiClient.adminApiService.loginAdmin(retryRequest) }.getOrNull()
        } else {
            null
        }

        val retryAdminLoginResponse = retryAdminResponse?.body()
        if (retryAdminResponse != null && retryAdminResponse.isSuccessful && retryAdminLoginResponse?.isSuccess == true) {
            val retryAdminSession = AdminMobileSession(
                adminUsername = retryAdminLoginResponse.adminUsername.orEmpty(),
                accessToken = retryAdminLoginResponse.accessToken.orEmpty(),
                refreshToken = retryAdminLoginResponse.refreshToken.orEmpty(),
                expiresInSeconds = retryAdminLoginResponse.expiresInSeconds,
                refreshExpiresInSeconds = retryAdminLoginResponse.refreshExpiresInSeconds,
                mustChangePassword = retryAdminLoginResponse.mustChangePassword
            )
            LoginUi.setTextState(null, errorMessage)
            onAdminLoginSuccess(
                retryAdminSession,
                LoginUi.getStringState(password)
            )
            return
        }

        // Reuses detectedBaseUrl; the clients were already rebuilt above when it was non-blank.
        val retryStudentResponse = if (!detectedBaseUrl.isNullOrBlank()) {
            runCatching { ApiClient.service.loginStudent(retryRequest) }.getOrNull()
        } else {
            null
        }

        // An unsuccessful retry, or one whose body does not report success, falls through to the
        // original exception's message.
        if (retryStudentResponse != null && retryStudentResponse.isSuccessful) {
            val retryLoginResponse = retryStudentResponse.body()
            if (retryLoginResponse?.isSuccess == true) {
                val retryStudent = retryStudentResponse.body()?.studentData
                if (retryStudent != null) {
                    if (retryStudent.mustChangePassword) {
                        pendingPasswordChange.value = retryStudent
                    } else {
                        onLoginSuccess(retryStudent)
                    }
                } else {
                    LoginUi.setTextState("Login successful but no student data received", errorMessage)
                }
                return
            }
        }

        // Reports the first exception, not any failure from the retries; the class name is shown
        // when it has no message.
        LoginUi.setTextState("Error connecting to server: ${e.localizedMessage ?: e.javaClass.simpleName}", errorMessage)
    } finally {
        LoginUi.setBooleanState(false, isLoading)
    }
}
