package com.belsavia.smasapp

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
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
import app.dto.AdminProfileResponse
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.encoders.planRegistrationScreen
import app.encoders.roleSelectionScreen
import app.encoders.studentRegistrationScreen
import kotlinx.coroutines.launch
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

    // Registration: the educator's and the student's Google identity, as the sign-in result
    // handlers verify it with the server, and the forms the registration screens show.
    val educatorGoogleUser = remember { mutableStateOf<GoogleUser?>(null) }
    val isVerifyingEducatorGoogle = remember { mutableStateOf(false) }
    val educatorGoogleError = remember { mutableStateOf<String?>(null) }
    val isRegisteringEducator = remember { mutableStateOf(false) }
    val educatorRegistrationError = remember { mutableStateOf<String?>(null) }
    val educatorSelectedPlanCode = remember { mutableStateOf("free") }
    val educatorOnboardingProfile = remember { mutableStateOf<AdminProfileResponse?>(null) }
    val adminPhase2Profile = remember { mutableStateOf<AdminProfileResponse?>(null) }
    val educatorGoogleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoogleSignInResultHandler(coroutineScope, isVerifyingEducatorGoogle, educatorGoogleError, activity, educatorGoogleUser),
    )
    val studentGoogleUser = remember { mutableStateOf<GoogleUser?>(null) }
    val isVerifyingStudentGoogle = remember { mutableStateOf(false) }
    val studentGoogleError = remember { mutableStateOf<String?>(null) }
    val isCreatingGoogleStudent = remember { mutableStateOf(false) }
    val phase2RegisteredStudent = remember { mutableStateOf<StudentData?>(null) }
    val studentRegistrationFullName = remember { mutableStateOf("") }
    val studentRegistrationEmail = remember { mutableStateOf("") }
    val studentRegistrationCourse = remember { mutableStateOf("") }
    val studentAvailableCourses = remember { mutableStateOf<List<String>>(emptyList()) }
    val isLoadingStudentCourses = remember { mutableStateOf(false) }
    val studentCoursesError = remember { mutableStateOf<String?>(null) }
    val studentRegistrationId = remember { mutableStateOf("") }
    val studentRegistrationAgreeTerms = remember { mutableStateOf(false) }
    val studentFullNameError = remember { mutableStateOf<String?>(null) }
    val studentCourseError = remember { mutableStateOf<String?>(null) }
    val studentAgreeTermsError = remember { mutableStateOf<String?>(null) }
    val studentClassCode = remember { mutableStateOf("") }
    val studentClassCodeInfo = remember { mutableStateOf<StudentClassCodeInfo?>(null) }
    val studentClassCodeError = remember { mutableStateOf<String?>(null) }
    val studentGoogleIdentityBringIntoView = remember { BringIntoViewRequester() }
    val studentFullNameBringIntoView = remember { BringIntoViewRequester() }
    val studentCourseBringIntoView = remember { BringIntoViewRequester() }
    val studentAgreeTermsBringIntoView = remember { BringIntoViewRequester() }
    val installedAppVersionCode = remember {
        runCatching { activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode.toInt() }.getOrDefault(0)
    }
    val studentGoogleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        StudentGoogleSignInResultHandler(
            coroutineScope, isVerifyingStudentGoogle, studentGoogleError, studentGoogleUser, studentRegistrationFullName,
            studentRegistrationEmail, phase2RegisteredStudent, studentRegistrationCourse, studentAvailableCourses,
            studentCoursesError, isLoadingStudentCourses, studentClassCode, studentClassCodeInfo, studentClassCodeError,
        ),
    )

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
        Screen.AccountTypeSelection -> roleSelectionScreen(
            onStudentSelected = NavigateToRegisterAction(currentScreen),
            onEducatorSelected = EducatorRegisterScreenSetter(currentScreen),
            onNavigateToLogin = { currentScreen.value = Screen.Login },
        )
        Screen.Register -> { /* student registration: ui/auth/RegisterScreenWrapper, StudentRegistrationFormContent */ }
        Screen.StudentPhase2Register -> studentRegistrationScreen(
            googleUser = studentGoogleUser.value,
            isVerifyingGoogle = isVerifyingStudentGoogle.value,
            googleError = studentGoogleError.value,
            isCreatingStudent = isCreatingGoogleStudent.value,
            createdStudent = phase2RegisteredStudent.value,
            fullName = studentRegistrationFullName.value,
            email = studentRegistrationEmail.value,
            course = studentRegistrationCourse.value,
            availableCourses = studentAvailableCourses.value,
            isLoadingCourses = isLoadingStudentCourses.value,
            coursesError = studentCoursesError.value,
            studentId = studentRegistrationId.value,
            agreeTerms = studentRegistrationAgreeTerms.value,
            fullNameError = studentFullNameError.value,
            courseError = studentCourseError.value,
            agreeTermsError = studentAgreeTermsError.value,
            googleIdentityBringIntoView = studentGoogleIdentityBringIntoView,
            fullNameBringIntoView = studentFullNameBringIntoView,
            courseBringIntoView = studentCourseBringIntoView,
            agreeTermsBringIntoView = studentAgreeTermsBringIntoView,
            classCode = studentClassCode.value,
            classCodeInfo = studentClassCodeInfo.value,
            isValidatingClassCode = false,
            isJoiningClass = false,
            classCodeError = studentClassCodeError.value,
            onStartGoogleSignIn = StudentGoogleSignInAction(activity, studentGoogleError, isVerifyingStudentGoogle, studentGoogleSignInLauncher),
            onClearGoogleIdentity = { studentGoogleUser.value = null },
            onFullNameChanged = { studentRegistrationFullName.value = it },
            onCourseChanged = { studentRegistrationCourse.value = it },
            onStudentIdChanged = { studentRegistrationId.value = it },
            onAgreeTermsChanged = { studentRegistrationAgreeTerms.value = it },
            onSubmitStudentRegistration = createStudentRegistrationSubmitAction(
                studentGoogleIdentityBringIntoView, studentFullNameBringIntoView, studentCourseBringIntoView,
                studentAgreeTermsBringIntoView, coroutineScope, studentGoogleUser, studentRegistrationFullName,
                studentRegistrationEmail, studentRegistrationCourse, studentRegistrationId, studentRegistrationAgreeTerms,
                studentGoogleError, studentFullNameError, studentCourseError, studentAgreeTermsError, activity,
                installedAppVersionCode, onStudentLoaded, isCreatingGoogleStudent, phase2RegisteredStudent,
                studentClassCodeError, studentClassCodeInfo,
            ),
            onClassCodeChanged = { studentClassCode.value = it },
            onValidateClassCode = { },
            onJoinClass = { },
            onSkipClassCode = { },
            onBackFromClassConfirmation = { },
            onNavigateBack = { currentScreen.value = Screen.AccountTypeSelection },
            onNavigateToLogin = { currentScreen.value = Screen.Login },
        )
        Screen.EducatorRegister -> planRegistrationScreen(
            googleUser = educatorGoogleUser.value,
            isVerifyingGoogle = isVerifyingEducatorGoogle.value,
            googleError = educatorGoogleError.value,
            isRegisteringEducator = isRegisteringEducator.value,
            selectedPlanCode = educatorSelectedPlanCode.value,
            registrationError = educatorRegistrationError.value,
            onboardingProfile = educatorOnboardingProfile.value,
            onStartGoogleSignIn = EducatorGoogleSignInAction(activity, educatorGoogleError, isVerifyingEducatorGoogle, educatorGoogleSignInLauncher),
            onClearGoogleIdentity = {
                educatorGoogleUser.value = null
                activity.savePendingGoogleIdentity(null)
            },
            onPlanSelected = { educatorSelectedPlanCode.value = it },
            onSubmitRegistration = {
                educatorGoogleUser.value?.let { googleUser ->
                    coroutineScope.launch {
                        activity.registerEducator(
                            googleUser, isRegisteringEducator, educatorRegistrationError, loggedInStudent, displayedStudentProfile,
                            adminSession, activeTheme, adminPhase2Profile, educatorOnboardingProfile,
                        )
                    }
                }
            },
            // The new educator's session goes the way of a signed-in one: the subscription check
            // decides between the dashboard and the gate.
            onOpenDashboard = { adminSession.value?.let { onAdminSessionLoaded(it, null) } },
            onNavigateBack = { currentScreen.value = Screen.AccountTypeSelection },
            onNavigateToLogin = { currentScreen.value = Screen.Login },
        )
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
