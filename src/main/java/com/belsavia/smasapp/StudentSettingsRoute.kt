/*
 * Connects StudentSettingsScreen to state held by the caller. The profile comes from
 * studentDashboardState over the signed-in student and the dashboard data. The update section's
 * text, progress and flags all come from a single read of appUpdateStatus. Profile saves and
 * avatar changes go to handler objects that are built again on each composition. Download runs
 * runUpdateInstallFlow in this composable's coroutine scope, with a remembered permission launcher
 * and two remembered holders that the flow reads and writes.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AppUpdateInfoResponse
import app.dto.DashboardResponse
import app.dto.StudentData
import com.belsavia.smasapp.ui.student.settings.StudentSettingsScreen
import kotlinx.coroutines.launch

/**
 * Screen.Settings for a student: StudentSettingsScreen on the signed-in student's profile; a saved
 * profile goes through UpdatedProfileHandler, a changed photo through StudentProfileUpdater2. The
 * App & Updates page shows the update state MainActivityBody holds (filled by its AppUpdateCheck2
 * after each dashboard load, and by "Check for Updates"); Update downloads the package and opens the
 * installer (runUpdateInstallFlow).
 */
@Composable
internal fun StudentSettingsRoute(
    activity: MainActivity,
    currentScreen: MutableState<Screen>,
    loggedInStudent: MutableState<StudentData?>,
    displayedStudentProfile: MutableState<StudentData?>,
    dashboardData: DashboardResponse?,
    refreshDashboard: suspend (Boolean) -> Unit,
    appUpdateInfo: MutableState<AppUpdateInfoResponse?>,
    appUpdateDismissedForSession: MutableState<Boolean>,
    appUpdateStatus: MutableState<AppUpdateStatus>,
    appUpdateCheck: suspend (Boolean) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // This is local to the route and is set only through CheckForUpdatesAction, so the spinner
    // shows manual checks only. Automatic checks by the caller leave it unchanged.
    val isManuallyCheckingForUpdates = remember { mutableStateOf(false) }
    // Update's download and install (runUpdateInstallFlow); the settings screen for unknown sources
    // comes back to this page, where Update is tapped again.
    val unknownAppsPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // Owned by this route and handed to runUpdateInstallFlow together with pendingInstallApkUri.
    // Both survive recomposition but are lost when the settings screen leaves composition.
    val installUpdateWhenReady = remember { mutableStateOf(false) }
    val pendingInstallApkUri = remember { mutableStateOf<Uri?>(null) }
    // Read once into a local val so that the text, progress and flags below all agree, and so the
    // when can smart-cast. Only Downloading, Ready, Installing and Failed supply a message; any
    // other status gives null text. The install action reads appUpdateStatus again when tapped,
    // not this snapshot.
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
        onDownloadUpdate = {
            appUpdateInfo.value?.let { info ->
                coroutineScope.launch {
                    // Launched in rememberCoroutineScope, so leaving the screen cancels a download
                    // in progress. Tapping Update when appUpdateInfo is null does nothing.
                    runUpdateInstallFlow(
                        true, activity, info, unknownAppsPermissionLauncher, installUpdateWhenReady, appUpdateStatus,
                        pendingInstallApkUri, appUpdateDismissedForSession,
                    )
                }
            }
        },
        onCheckForUpdates = CheckForUpdatesAction(coroutineScope, { appUpdateCheck(true) }, isManuallyCheckingForUpdates),
        isCheckingForUpdates = isManuallyCheckingForUpdates.value,
    )
}
