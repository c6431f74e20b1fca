package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AppUpdateInfoResponse
import app.dto.DashboardResponse
import app.dto.StudentData
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.student.settings.StudentSettingsScreen

/**
 * Screen.Settings for a student: StudentSettingsScreen on the signed-in student's profile; a saved
 * profile goes through UpdatedProfileHandler, a changed photo through StudentProfileUpdater2, and
 * "Check for Updates" runs AppUpdateCheck2 (GET /api/app/version) into the update state shown on
 * the App & Updates page.
 */
@Composable
internal fun StudentSettingsRoute(
    activity: MainActivity,
    currentScreen: MutableState<Screen>,
    loggedInStudent: MutableState<StudentData?>,
    displayedStudentProfile: MutableState<StudentData?>,
    dashboardData: DashboardResponse?,
    refreshDashboard: suspend (Boolean) -> Unit,
    installedAppVersionCode: Int,
) {
    val coroutineScope = rememberCoroutineScope()
    val currentServerBaseUrl = remember { mutableStateOf(BaseUrlConfig.getConfiguredBaseUrl()) }
    val lastAppUpdateCheckAt = remember { mutableLongStateOf(0L) }
    val appUpdateInfo = remember { mutableStateOf<AppUpdateInfoResponse?>(null) }
    val appUpdateDismissedForSession = remember { mutableStateOf(false) }
    val appUpdateStatus = remember { mutableStateOf<AppUpdateStatus>(AppUpdateStatus.Idle) }
    val isManuallyCheckingForUpdates = remember { mutableStateOf(false) }
    val appUpdateCheck = remember {
        AppUpdateCheck2(
            activity, installedAppVersionCode, currentServerBaseUrl, lastAppUpdateCheckAt, appUpdateInfo,
            appUpdateDismissedForSession, appUpdateStatus,
        )
    }
    val status = appUpdateStatus.value
    StudentSettingsScreen(
        profile = studentDashboardState(loggedInStudent.value, dashboardData).studentProfile,
        username = loggedInStudent.value?.username.orEmpty(),
        onBack = { currentScreen.value = Screen.Dashboard },
        onProfileSaved = UpdatedProfileHandler(activity, coroutineScope, loggedInStudent, displayedStudentProfile, refreshDashboard),
        onAvatarChanged = StudentProfileUpdater2(activity, displayedStudentProfile, loggedInStudent),
        appUpdateInfo = appUpdateInfo.value,
        appUpdateStatusText = when (status) {
            is AppUpdateStatus.Downloading -> status.message
            is AppUpdateStatus.Ready -> status.message
            is AppUpdateStatus.Installing -> status.message
            is AppUpdateStatus.Failed -> status.message
            else -> null
        },
        appUpdateDownloadProgress = (status as? AppUpdateStatus.Downloading)?.progress,
        isUpdateReady = status is AppUpdateStatus.Ready,
        isUpdateDownloading = status is AppUpdateStatus.Downloading,
        onInstallReadyUpdate = { (appUpdateStatus.value as? AppUpdateStatus.Ready)?.let { activity.installApkUpdate(it.apkUri) } },
        // The APK download (AppUpdateInstallHandler, DownloadUpdateApkContinuation) is not in the build yet.
        onDownloadUpdate = { },
        onCheckForUpdates = CheckForUpdatesAction(coroutineScope, { appUpdateCheck(true) }, isManuallyCheckingForUpdates),
        isCheckingForUpdates = isManuallyCheckingForUpdates.value,
    )
}
