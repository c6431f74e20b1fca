package com.belsavia.smasapp

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminContextData
import app.dto.DashboardResponse
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState
import app.dto.StudentData
import com.belsavia.smasapp.ui.auth.LoginScreen

/**
 * The app's screen dispatcher: holds the current route and the signed-in state, and shows the
 * screen of each route. A restored student opens on the dashboard; a restored educator goes
 * through the subscription check first; otherwise the login screen shows.
 */
@Composable
fun MainActivityBody(
    activity: MainActivity,
    restoredAdminSession: AdminMobileSession?,
    restoredStudent: StudentData?,
    activeTheme: MutableState<AppTheme>,
    educatorSubscriptionRepository: NetworkRepository,
    localSyncRepository: LocalCacheStore,
) {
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
    val statisticsReturnScreen = remember { mutableStateOf<Screen>(Screen.Dashboard) }
    val loggedInStudent = remember { mutableStateOf(restoredStudent) }
    val displayedStudentProfile = remember { mutableStateOf(restoredStudent) }
    val studentTermUpdateMessage = remember { mutableStateOf<String?>(null) }
    val adminSession = remember { mutableStateOf(restoredAdminSession) }
    val activeInstructorUsername = remember { mutableStateOf(restoredStudent?.active_admin_username?.takeIf { it.isNotBlank() }) }
    val availableInstructorContexts = remember { mutableStateOf(restoredStudent?.available_admin_contexts ?: emptyList<AdminContextData>()) }
    val isLoadingAdminDashboard = remember { mutableStateOf(false) }
    val educatorSubscriptionStatus = remember { mutableStateOf<EducatorSubscriptionStatusResponse?>(null) }
    val educatorAccessState = remember { mutableStateOf<EducatorAccessState?>(null) }
    val educatorSubscriptionMessage = remember { mutableStateOf<String?>(null) }
    val educatorSubscriptionActionMessage = remember { mutableStateOf<String?>(null) }
    val isAdminOfflineMode = remember { mutableStateOf(false) }
    // An expired educator session ends at the login screen. The admin part's full reset of its
    // state (adminSessionResetAction, AdminSessionExpiredHandler) joins here with its screens.
    val forceAdminSessionExpiredLogout: (String?) -> Unit = {
        adminSession.value = null
        activity.saveAdminSession(null)
        currentScreen.value = Screen.Login
    }
    // The subscription check decides whether the educator reaches the dashboard or the
    // subscription gate.
    val routeEducatorFromSubscriptionStatus: suspend () -> Boolean = {
        educatorSubscriptionCheck(
            educatorSubscriptionRepository, activity, forceAdminSessionExpiredLogout, adminSession,
            educatorSubscriptionStatus, educatorAccessState, educatorSubscriptionMessage, currentScreen,
            educatorSubscriptionActionMessage, isAdminOfflineMode,
        )
    }
    // The subscription gate's actions (B1): a trial request and a licence key activation, each
    // applied by EducatorSubscriptionLambda, which opens the dashboard only on a confirmed active
    // subscription.
    val educatorSubscriptionLicenseKey = remember { mutableStateOf("") }
    val isStartingEducatorTrial = remember { mutableStateOf(false) }
    val isActivatingEducatorSubscription = remember { mutableStateOf(false) }
    val isCheckingEducatorSubscription = remember { mutableStateOf(false) }
    val selectedEducatorPlanCode = remember { mutableStateOf("") }
    val showAdminSuccessToast: (String) -> Unit = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    val applyEducatorSubscriptionResult = remember {
        EducatorSubscriptionLambda(
            forceAdminSessionExpiredLogout, { routeEducatorFromSubscriptionStatus() }, adminSession, activity,
            educatorSubscriptionStatus, educatorAccessState, educatorSubscriptionMessage, isAdminOfflineMode,
            educatorSubscriptionActionMessage, currentScreen,
        )
    }
    val startEducatorTrial = remember {
        StartEducatorTrialCoroutine(
            applyEducatorSubscriptionResult, educatorSubscriptionRepository, isAdminOfflineMode,
            educatorSubscriptionActionMessage, currentScreen, isStartingEducatorTrial, selectedEducatorPlanCode,
        )
    }
    val activateEducatorSubscription = remember {
        EducatorSubscriptionActivator(
            coroutineScope, applyEducatorSubscriptionResult, educatorSubscriptionRepository, showAdminSuccessToast,
            educatorSubscriptionLicenseKey, educatorSubscriptionActionMessage, isAdminOfflineMode, currentScreen,
            isActivatingEducatorSubscription,
        )
    }
    // A restored educator session starts at the check, which runs once on the first composition.
    LaunchedEffect(Unit) {
        if (currentScreen.value == Screen.EducatorSubscriptionChecking) routeEducatorFromSubscriptionStatus()
    }

    // The student's dashboard from the server (LoadDashboardCoroutine, with the saved snapshot as
    // its offline fallback), loaded when the dashboard route opens for a student. The shell shows
    // it once StudentShell joins; DashboardStateUpdater (retake notices, live snapshot, profile
    // merge) joins then as its applier.
    val dashboardData = remember { mutableStateOf<DashboardResponse?>(null) }
    val isLoadingDashboard = remember { mutableStateOf(false) }
    val dashboardLoadError = remember { mutableStateOf<String?>(null) }
    val refreshDashboard = remember {
        LoadDashboardCoroutine(
            applyDashboardSnapshot = { dashboard, _ -> dashboardData.value = dashboard },
            activity = activity,
            triggerAppUpdateCheck = { },
            forceSessionExpiredLogout = {
                loggedInStudent.value = null
                activity.saveLoggedInStudent(null)
                currentScreen.value = Screen.Login
            },
            loggedInStudent = loggedInStudent,
            dashboardLoadError = dashboardLoadError,
            isLoadingDashboard = isLoadingDashboard,
            activeInstructorUsername = activeInstructorUsername,
        )
    }
    val onDashboardRoute = currentScreen.value == Screen.Dashboard
    LaunchedEffect(onDashboardRoute, loggedInStudent.value?.username) {
        if (onDashboardRoute && loggedInStudent.value != null) refreshDashboard(true)
    }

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
                currentScreen.value = Screen.EducatorSubscriptionChecking
                routeEducatorFromSubscriptionStatus()
            },
            refreshAdminPhase2Profile = { },
            isLoadingAdminDashboard = isLoadingAdminDashboard,
        )
    }

    // Login and the dashboards are roots; every other route goes back the way ResolveBackScreen
    // says.
    BackHandler(enabled = currentScreen.value != Screen.Login && currentScreen.value != Screen.Dashboard && currentScreen.value != Screen.AdminDashboard) {
        ResolveBackScreen(currentScreen, statisticsReturnScreen)()
    }

    when (currentScreen.value) {
        Screen.Login, Screen.AdminLogin -> LoginScreen(
            onLoginSuccess = onStudentLoaded,
            onAdminLoginSuccess = onAdminSessionLoaded,
            onOfflineAdminLoginAttempt = { identifier, password -> OfflineAdminSessionLookup(activity)(identifier, password) },
            onOfflineGoogleAdminLoginAttempt = { ActivityStateLoader(activity) },
            onNavigateToRegister = { currentScreen.value = Screen.AccountTypeSelection },
        )
        // Each route below shows the composable named beside it; each joins here with the part
        // that brings its files into the build.
        Screen.AccountTypeSelection -> { /* account-type chooser: ui/auth/RegistrationEntry*.kt */ }
        Screen.Register -> { /* student registration: ui/auth/RegisterScreenWrapper, StudentRegistrationFormContent */ }
        Screen.StudentPhase2Register -> { /* StudentGoogleRegistration.kt, StudentGoogleAccountCreator.kt */ }
        Screen.EducatorRegister -> { /* EducatorRegistrationScreen: ui/auth/RegistrationScreenContent2.kt */ }
        Screen.EducatorSubscriptionChecking -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        Screen.EducatorSubscriptionGate -> LicenseScreenContent(
            accessState = educatorAccessState.value ?: EducatorAccessState.NoSubscriptionActivationOnly,
            status = educatorSubscriptionStatus.value,
            message = educatorSubscriptionMessage.value.orEmpty(),
            isChecking = isCheckingEducatorSubscription.value,
            licenseKey = educatorSubscriptionLicenseKey.value,
            onLicenseKeyChange = LicenseKeyUpdater(educatorSubscriptionLicenseKey),
            isStartingTrial = isStartingEducatorTrial.value,
            isActivating = isActivatingEducatorSubscription.value,
            actionMessage = educatorSubscriptionActionMessage.value,
            selectedPlanCode = selectedEducatorPlanCode.value,
            onPlanSelected = { selectedEducatorPlanCode.value = it },
            onStartTrial = { coroutineScope.launch { startEducatorTrial() } },
            onActivateSubscription = activateEducatorSubscription,
            onRefresh = {
                coroutineScope.launch {
                    isCheckingEducatorSubscription.value = true
                    try { routeEducatorFromSubscriptionStatus() } finally { isCheckingEducatorSubscription.value = false }
                }
            },
            onLogout = { forceAdminSessionExpiredLogout(null) },
        )()
        Screen.AdminDashboard -> { /* AdminScreenScaffoldContent / adminDashboardBodyItems (ui/admin) */ }
        Screen.Dashboard -> { /* StudentShellContent (ui/student/shell) */ }
        Screen.Quiz -> { /* TakeQuizScreen: ui/quiz/TakeQuizScreen.kt */ }
        Screen.Review -> { /* ReviewQuizScreen: ui/review/ReviewQuizScreen.kt */ }
        Screen.Statistics -> { /* StudentAllStatistics*.kt; back to statisticsReturnScreen */ }
        Screen.ExamFile -> { /* ExamFileScreen: app/avatar/ExamFileScreens.kt */ }
        Screen.LiveLobby -> { /* LiveSessionsListScreen: ui/live/LiveScreensKt.kt */ }
        Screen.LiveViewer -> { /* StudentLiveSessionScreen: ui/live/LiveWhiteboardFrame.kt */ }
        Screen.Classmates -> { /* ClassmatesScreen: StudentNavigationContent.kt */ }
        Screen.Attendance -> { /* AttendanceListScreen.kt */ }
        Screen.Grades -> { /* GradesScreen.kt */ }
        Screen.Calendar -> { /* class schedule: LoadScheduleAction.kt, ui/schedule */ }
        Screen.Announcements -> { /* ui/common/AnnouncementComponents.kt */ }
        Screen.Todo -> { /* TaskScreen: StudentClassPageRoute.kt */ }
        Screen.Practice, Screen.Progress -> { /* the student shell's PRACTICE and PROGRESS tabs */ }
        Screen.Materials -> { /* StudentAllMaterials*.kt */ }
        Screen.Settings -> { /* SettingsScreen.kt */ }
        Screen.Help -> { /* HelpScreen.kt */ }
    }
}
