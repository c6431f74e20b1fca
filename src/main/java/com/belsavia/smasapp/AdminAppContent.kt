/*
 * Wraps the admin main screen in the app's theme provider. It passes the restored admin session,
 * the restored student, both repositories and the theme state straight through to
 * MainActivityContent.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.StudentData
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore

@Composable
fun AdminAppContent(
    activeTheme: MutableState<AppTheme>,
    activity: MainActivity,
    restoredAdminSession: AdminMobileSession?,
    restoredStudent: StudentData?,
    educatorSubscriptionRepository: NetworkRepository,
    localSyncRepository: LocalCacheStore
) {
    // Every composable under MainActivityContent reads the active theme through LocalQmsTheme;
    // changing activeTheme.value recomposes this provider with the new theme.
    CompositionLocalProvider(LocalQmsTheme provides activeTheme.value) {
        // activeTheme is passed as the MutableState itself, not its value, so code under
        // MainActivityContent can assign a new theme, which recomposes the provider above.
        MainActivityContent(
            activity = activity,
            restoredAdminSession = restoredAdminSession,
            restoredStudent = restoredStudent,
            activeTheme = activeTheme,
            educatorSubscriptionRepository = educatorSubscriptionRepository,
            localSyncRepository = localSyncRepository
        )
    }
}
