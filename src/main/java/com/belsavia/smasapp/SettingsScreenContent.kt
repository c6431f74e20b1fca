/*
 * Builds the settings screen by reading the shared login, profile and app-update states and
 * passing their current values, along with action objects, to SettingsComposables.SettingsScreen.
 * The update status alone produces four of those values: a message, the download progress, a ready
 * flag and a downloading flag. The refresh, update-check and logout actions receive the same
 * MutableState holders and scope that this screen reads. Because these states are read during
 * composition, changes the actions make to them cause this content to recompose.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AppUpdateInfoResponse
import app.dto.StudentData
import app.avatar.SettingsComposables
import kotlinx.coroutines.CoroutineScope

class SettingsScreenContent(
  private val dashboardProfileState: StudentProfile,
  private val currentScreen: MutableState<Any?>,
  private val startAppUpdateFlow: Function1<Any?, Unit>,
  private val loggedInStudent: MutableState<StudentData?>,
  private val appUpdateInfo: MutableState<AppUpdateInfoResponse?>,
  private val appUpdateStatus: MutableState<AppUpdateStatus>,
  private val isManuallyCheckingForUpdates: MutableState<Boolean>,
  private val activity: MainActivity,
  private val coroutineScope: CoroutineScope,
  private val displayedStudentProfile: MutableState<StudentProfile?>,
  private val refreshDashboard: Function2<Any?, Any?, Any?>,
  private val triggerAppUpdateCheck: Function2<Any?, Any?, Any?>,
  private val notificationServiceRef: MutableState<Any?>,
  private val pendingBackgroundSubmission: MutableState<Any?>,
  private val activeInstructorUsername: MutableState<String?>,
  private val availableInstructorContexts: MutableState<Any?>,
  private val savedLiveSessionSnapshot: MutableState<Any?>,
  private val dashboardData: MutableState<Any?>,
  private val selectedReviewState: MutableState<Any?>,
  private val selectedReviewExportPayload: MutableState<Any?>
) {
  @Composable
  operator fun invoke() {
    // A logged-out student, or one with no username, is shown with an empty name rather than null.
    val studentName = loggedInStudent.value?.username ?: ""
    // This when is used as a value, so it must cover every AppUpdateStatus case; adding a status
    // type means adding a branch here. SharedRetrievable yields no message.
    val updateStatusMessage = when (val status = appUpdateStatus.value) {
      is DownloadingState -> status.message
      is InstallingState -> status.message
      is ReadyState -> status.message
      is FailedResult -> status.message
      SharedRetrievable -> null
    }
    // Progress is present only while downloading; every other status passes null.
    val updateProgress = (appUpdateStatus.value as? DownloadingState)?.progress
    // remember keyed on currentScreen keeps the same OpenDashboardAction across recompositions.
    // The download and install actions are remembered the same way, keyed on startAppUpdateFlow,
    // while the refresh, profile, check and logout actions are rebuilt on every recomposition.
    val openDashboard = remember(currentScreen) { OpenDashboardAction(currentScreen) }
    // The ready and downloading flags both test appUpdateStatus, so at most one is true. For
    // example, a DownloadingState supplies its message and progress, with downloading true and
    // ready false.
    SettingsComposables.SettingsScreen(
      dashboardProfileState,
      studentName,
      openDashboard,
      RefreshProfileAction(
        activity,
        coroutineScope,
        loggedInStudent,
        displayedStudentProfile,
        refreshDashboard
      ),
      ProfileUpdatedAction(activity, displayedStudentProfile, loggedInStudent),
      appUpdateInfo.value,
      updateStatusMessage,
      updateProgress,
      appUpdateStatus.value is ReadyState,
      appUpdateStatus.value is DownloadingState,
      remember(startAppUpdateFlow) { DownloadUpdateAction(startAppUpdateFlow) },
      remember(startAppUpdateFlow) { InstallUpdateAction(startAppUpdateFlow) },
      ManualUpdateCheckAction(
        coroutineScope,
        triggerAppUpdateCheck,
        isManuallyCheckingForUpdates
      ),
      isManuallyCheckingForUpdates.value,
      LogoutAction(
        activity,
        notificationServiceRef,
        loggedInStudent,
        pendingBackgroundSubmission,
        activeInstructorUsername,
        availableInstructorContexts,
        savedLiveSessionSnapshot,
        displayedStudentProfile,
        dashboardData,
        selectedReviewState,
        selectedReviewExportPayload,
        currentScreen
      )
    )
  }
}
