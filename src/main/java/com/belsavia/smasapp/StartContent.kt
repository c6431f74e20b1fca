package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.dto.AdminContextData
import app.dto.StudentData
import com.belsavia.smasapp.ui.auth.LoginScreen
import com.belsavia.smasapp.ui.theme.AppTheme

/**
 * Interim root, set by MainActivity while the data layer that MainScreenContent builds
 * (LocalCacheStore on the Room database, NetworkRepository) is out of the build: the same theme and
 * the same login route and handlers as MainActivityBody. It goes once MainScreenContent is in.
 */
@Composable
internal fun StartContent(activity: MainActivity) {
    val restoredStudent = remember { activity.getLoggedInStudent() }
    val restoredAdminSession = remember { activity.getLoggedInAdminSession() }
    val activeTheme = remember { mutableStateOf(activity.loadTheme(restoredStudent?.username, restoredAdminSession?.adminUsername)) }
    val coroutineScope = rememberCoroutineScope()
    val currentScreen = remember {
        mutableStateOf<Screen>(
            when {
                restoredAdminSession != null -> Screen.EducatorSubscriptionChecking
                restoredStudent != null -> Screen.Dashboard
                else -> Screen.Login
            }
        )
    }
    val loggedInStudent = remember { mutableStateOf(restoredStudent) }
    val displayedStudentProfile = remember { mutableStateOf(restoredStudent) }
    val studentTermUpdateMessage = remember { mutableStateOf<String?>(null) }
    val adminSession = remember { mutableStateOf(restoredAdminSession) }
    val activeInstructorUsername = remember { mutableStateOf(restoredStudent?.active_admin_username?.takeIf { it.isNotBlank() }) }
    val availableInstructorContexts = remember { mutableStateOf(restoredStudent?.available_admin_contexts ?: emptyList<AdminContextData>()) }
    val isLoadingAdminDashboard = remember { mutableStateOf(false) }
    val onStudentLoaded = remember {
        OnStudentLoadedHandler(
            activity, loggedInStudent, studentTermUpdateMessage, adminSession, activeInstructorUsername,
            availableInstructorContexts, displayedStudentProfile, activeTheme, currentScreen,
        )
    }
    val onAdminSessionLoaded = remember {
        AdminSessionLoadedHandler(
            activity, coroutineScope, loggedInStudent, displayedStudentProfile, adminSession, activeTheme,
            routeEducatorFromSubscriptionStatus = {
                // As in MainActivityBody: the educator waits at the subscription check, which is
                // not in the build yet, and never passes it.
                currentScreen.value = Screen.EducatorSubscriptionChecking
                false
            },
            refreshAdminPhase2Profile = { },
            isLoadingAdminDashboard = isLoadingAdminDashboard,
        )
    }
    AppTheme(activeTheme.value) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            when (currentScreen.value) {
                Screen.Login, Screen.AdminLogin -> LoginScreen(
                    onLoginSuccess = onStudentLoaded,
                    onAdminLoginSuccess = onAdminSessionLoaded,
                    onOfflineAdminLoginAttempt = { identifier, password -> OfflineAdminSessionLookup(activity)(identifier, password) },
                    onOfflineGoogleAdminLoginAttempt = { ActivityStateLoader(activity) },
                    onNavigateToRegister = { currentScreen.value = Screen.AccountTypeSelection },
                )
                else -> { /* the other routes are shown by MainActivityBody */ }
            }
        }
    }
}
