package com.belsavia.smasapp

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminContextData
import app.dto.DashboardResponse
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState
import app.dto.StudentData
import com.belsavia.smasapp.ui.auth.LoginScreen
import com.belsavia.smasapp.data.model.ChatSocketEvent
import com.belsavia.smasapp.network.NotificationService
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData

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

    // The signed-in student's notification socket (NotificationService), reconnected for each
    // student; its handlers write the live snapshot, whiteboard, retake notice and chat event.
    val notificationServiceRef = remember { mutableStateOf<NotificationService?>(null) }
    val savedLiveSessionSnapshot = remember { mutableStateOf<LiveClassState?>(null) }
    val whiteboardStrokes = remember { mutableStateOf<List<StrokeData>>(emptyList()) }
    val whiteboardShapes = remember { mutableStateOf<List<ShapeData>>(emptyList()) }
    val notifiedRetakeApprovals = remember { mutableStateOf<Set<String>>(emptySet()) }
    val retakeApprovedMessage = remember { mutableStateOf<String?>(null) }
    val chatSocketEvent = remember { mutableStateOf<ChatSocketEvent?>(null) }
    val chatSocketEventVersion = remember { mutableStateOf(0) }
    LaunchedEffect(loggedInStudent.value?.username) {
        NotificationConnectCoroutine(
            this, notificationServiceRef, loggedInStudent, activity, dashboardData, savedLiveSessionSnapshot,
            whiteboardStrokes, whiteboardShapes, coroutineScope, notifiedRetakeApprovals, retakeApprovedMessage,
            refreshDashboard, chatSocketEvent, chatSocketEventVersion,
        )
    }
    DisposableEffect(Unit) { onDispose { notificationServiceRef.value?.stop() } }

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
        Screen.EducatorSubscriptionChecking -> { /* progress while educatorSubscriptionCheck runs */ }
        Screen.EducatorSubscriptionGate -> { /* subscription gate: StartEducatorTrialCoroutine, ActivateEducatorSubscription */ }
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
