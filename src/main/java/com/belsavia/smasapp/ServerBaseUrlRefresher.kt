/*
 * Sets the server base URL shown in state. When nobody is logged in and no dashboard is showing,
 * it saves the fixed server URL and clears the cached API clients if the saved URL differs from
 * the configured one. Otherwise it reads the configured URL. Any exception falls back to the fixed
 * URL.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import app.dto.ClassEntity
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.BaseUrlConfig

suspend fun ServerBaseUrlRefresher(
    activity: MainActivity,
    loggedInStudent: MutableState<ClassEntity?>,
    adminSession: MutableState<AdminSession?>,
    currentScreen: MutableState<Screen>,
    currentServerBaseUrl: MutableState<String>
) {
    runCatching {
        val noUserSession = loggedInStudent.value == null && adminSession.value == null
        val onDashboardScreen = currentScreen.value == Screen.Dashboard || currentScreen.value == Screen.AdminDashboard
        // Both the student and the admin session must be null, and the screen must be neither
        // dashboard.
        if (noUserSession && !onDashboardScreen) {
            currentServerBaseUrl.value = BaseUrlConfig.getConfiguredBaseUrl()
            // The value returned by saveBaseUrl, not the literal passed in, is what gets compared
            // and stored.
            val fixedUrl = BaseUrlConfig.saveBaseUrl(activity.applicationContext, "https://app-server.example/")
            // Cached API clients still point at the old server
            if (fixedUrl != currentServerBaseUrl.value) {
                currentServerBaseUrl.value = fixedUrl
                ApiClient.clearCache()
                AdminApiClient.clearAdminApiService()
            }
        } else {
            currentServerBaseUrl.value = BaseUrlConfig.getConfiguredBaseUrl()
        }
    }.onFailure {
        // An exception at any step, including cache clearing, overwrites whatever URL was set
        // earlier.
        currentServerBaseUrl.value = "https://app-server.example/"
    }
}
