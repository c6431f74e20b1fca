/*
 * Builds the main screen's long-lived objects and hands them to the admin content inside the
 * chosen theme. Each object is created inside remember, so recomposition reuses it instead of
 * reading preferences or opening the database again.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.AppLocalDatabase
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.theme.AppTheme
import app.dto.StudentData

internal class MainScreenContent(private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        val activity = this@MainScreenContent.activity
        // A missing preference and JSON that Gson cannot parse both give a null stored user.
        val storedUser = remember { activity.getAppPrefs().getString(
            "logged_in_student",
            null
        )?.let { json -> runCatching { activity.getGson().fromJson(json, StudentData::class.java) }.getOrNull() } }
        // The session is also published to SessionHolder when it is first remembered.
        val adminSession = remember { activity.getLoggedInAdminSession().also { SessionHolder.setSession(it) } }
        val learnerRepository = remember { LocalCacheStore(AppLocalDatabase.getDatabase(activity.applicationContext), activity.gson) }
        val networkRepository = remember { NetworkRepository() }
        // The initial theme comes from the student's or admin's username, and either may be null.
        // Writing to this state recomposes AppTheme.
        val themeState = remember { mutableStateOf(
            activity.loadTheme(storedUser?.username, adminSession?.adminUsername)
        ) }
        AppTheme(themeState.value) {
            AdminAppContent(themeState, activity, adminSession, storedUser, networkRepository, learnerRepository)
        }
    }
}
