/*
 * Top-level activity content. It fills the window with a surface painted in the theme background
 * color, then passes the activity, the restored admin session and student, the theme state and
 * both repositories, unchanged and in order, to MainActivityBody.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminMobileSession
import app.dto.StudentData

@Composable
fun MainActivityContent(
    activity: MainActivity,
    restoredAdminSession: AdminMobileSession?,
    restoredStudent: StudentData?,
    activeTheme: MutableState<QmsTheme>,
    educatorSubscriptionRepository: NetworkRepository,
    localSyncRepository: LocalCacheStore,
) {
    // The surface fills all available size, so any area that MainActivityBody leaves undrawn shows
    // the theme background.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        MainActivityBody(
            activity,
            restoredAdminSession,
            restoredStudent,
            activeTheme,
            educatorSubscriptionRepository,
            localSyncRepository,
        )
    }
}
