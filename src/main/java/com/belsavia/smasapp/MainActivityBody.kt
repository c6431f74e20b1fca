/*
 * Routes the whole app from one composable that picks the starting route from whichever session
 * was restored. Every piece of state that outlives a screen lives in a remembered MutableState
 * holder. Helper objects built here capture those holders and read or write them, so a route
 * changes only when something writes currentScreen.value; the closing when block then recomposes
 * into the matching screen. Effects keyed on the signed-in username or on the route start the
 * background work: dashboard load, notification socket, recap sync and live polling. Each holder
 * must be declared above any helper that captures it, which is why some small resets appear twice.
 */
package com.belsavia.smasapp

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import com.belsavia.smasapp.ui.student.examfile.ExamFileScreen
import com.belsavia.smasapp.ui.student.examfile.ShareIntentState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.network.SessionManager
import com.belsavia.smasapp.ui.auth.BearerTokenRequestCoroutine
import com.google.gson.JsonObject
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminContextData
import app.dto.AppUpdateInfoResponse
import app.dto.DashboardResponse
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.model.EducatorAccessState
import app.dto.StudentData
import com.belsavia.smasapp.data.model.ChatSocketEvent
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.encoders.planRegistrationScreen
import app.encoders.roleSelectionScreen
import app.encoders.studentRegistrationScreen
import com.belsavia.smasapp.ui.auth.LoginScreen
import com.belsavia.smasapp.ui.auth.RegisterScreenWrapper
import com.belsavia.smasapp.ui.common.TermsConsent
import com.belsavia.smasapp.ui.common.TermsConsentDialog
import com.belsavia.smasapp.ui.student.shell.ShellTab
import com.belsavia.smasapp.ui.student.state.StudentSharedState
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.ui.quiz.TakeQuizScreen
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState
import com.belsavia.smasapp.ui.review.ReviewQuizScreen
import com.belsavia.smasapp.ui.live.LiveSessionsListScreen
import com.belsavia.smasapp.ui.live.LeaveSessionRequest
import com.belsavia.smasapp.ui.live.LiveWhiteboardFrame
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
    // Coroutines launched here are tied to this composable's time in composition, not to a route.
    // Leaving a screen does not cancel its work; only the whole body leaving composition does.
    val coroutineScope = rememberCoroutineScope()
    // The admin session is tested before the student, so if both were restored the educator path
    // wins. For example, with both non-null the app opens on the subscription spinner, not the
    // dashboard.
    val currentScreen = remember {
        mutableStateOf<Screen>(
            when {
                restoredAdminSession != null -> Screen.EducatorSubscriptionChecking
                restoredStudent != null -> Screen.Dashboard
                else -> Screen.Login
            }
        )
    }
    // Where back from the statistics route returns; OpenStatisticsAction writes it and
    // ResolveBackScreen reads it, defaulting to the student dashboard.
    val statisticsReturnScreen = remember { mutableStateOf<Screen>(Screen.Dashboard) }
    // Non-null means a student is signed in. Its username keys several effects below, so signing
    // in a different student restarts them, and every student logout path sets it to null.
    val loggedInStudent = remember { mutableStateOf(restoredStudent) }
    // A second holder for the profile the screens show, starting from the same restored student;
    // StudentProfileUpdater2 and the login handlers receive both holders.
    val displayedStudentProfile = remember { mutableStateOf(restoredStudent) }
    // Handed here only to OnStudentLoadedHandler, which receives the message holder on each
    // student sign-in.
    val studentTermUpdateMessage = remember { mutableStateOf<String?>(null) }
    // Non-null means an educator is signed in; forceAdminSessionExpiredLogout clears it together
    // with the saved copy in the activity.
    val adminSession = remember { mutableStateOf(restoredAdminSession) }
    // takeIf turns a blank name into null, so an active_admin_username of "" or "   " starts with
    // no instructor chosen rather than an empty one.
    val activeInstructorUsername = remember { mutableStateOf(restoredStudent?.active_admin_username?.takeIf { it.isNotBlank() }) }
    // A restored student without contexts, or no restored student at all, starts with an empty
    // list, so the instructor picker always gets a list.
    val availableInstructorContexts = remember { mutableStateOf(restoredStudent?.available_admin_contexts ?: emptyList<AdminContextData>()) }
    // Shared by AdminSessionLoadedHandler, which starts the admin load, and the admin dashboard
    // contract, which shows the progress.
    val isLoadingAdminDashboard = remember { mutableStateOf(false) }
    // The educator's profile (GET /me: plan, features, device usage) and registered devices,
    // refreshed after sign-in, which registers this device first (AdminPhase2ProfileRefresher).
    val adminPhase2Profile = remember { mutableStateOf<AdminProfileResponse?>(null) }
    // Filled by adminDevicesRefresher, which is built inside the profile refresher below, so the
    // device list is reloaded as part of a profile refresh.
    val adminRegisteredDevices = remember { mutableStateOf<List<AdminRegisteredDevice>>(emptyList()) }
    // Set by the same devices refresher while its request runs; the admin dashboard reads it to
    // show progress.
    val isLoadingAdminDevices = remember { mutableStateOf(false) }
    // The last subscription response from the server; the gate screen shows it and the admin
    // dashboard contract receives it too.
    val educatorSubscriptionStatus = remember { mutableStateOf<EducatorSubscriptionStatusResponse?>(null) }
    // The access decision from the last check; while it is still null, the gate falls back to
    // NoSubscriptionActivationOnly.
    val educatorAccessState = remember { mutableStateOf<EducatorAccessState?>(null) }
    // The check's explanatory text for the gate; a null value is shown as an empty string.
    val educatorSubscriptionMessage = remember { mutableStateOf<String?>(null) }
    // Feedback from trial and activation actions, kept apart from the check's own message so one
    // does not overwrite the other.
    val educatorSubscriptionActionMessage = remember { mutableStateOf<String?>(null) }
    // Written by the check and the trial and activation helpers when the server cannot be reached;
    // all of them receive the same holder.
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
    // True while a trial request runs; the gate reads it to show the trial button as busy.
    val isStartingEducatorTrial = remember { mutableStateOf(false) }
    // True while a licence key activation runs, as read by the gate's activate button.
    val isActivatingEducatorSubscription = remember { mutableStateOf(false) }
    // Set and cleared only by the gate's refresh action, not by the first check, so the first
    // check shows the full-screen spinner instead.
    val isCheckingEducatorSubscription = remember { mutableStateOf(false) }
    // The plan picked on the gate, empty until one is chosen; StartEducatorTrialCoroutine reads
    // it. It is kept apart from the registration screen's plan, which starts at "free".
    val selectedEducatorPlanCode = remember { mutableStateOf("") }
    // Toasts must be shown from the main thread, so posting through runOnUiThread lets helpers
    // call this from any thread.
    val showAdminSuccessToast: (String) -> Unit = { activity.runOnUiThread { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() } }
    // Built once, so it keeps this first composition's closures. That works only because those
    // closures touch nothing but remembered holders. A plain local captured here would go stale on
    // later recompositions.
    val applyEducatorSubscriptionResult = remember {
        EducatorSubscriptionLambda(
            forceAdminSessionExpiredLogout, { routeEducatorFromSubscriptionStatus() }, adminSession, activity,
            educatorSubscriptionStatus, educatorAccessState, educatorSubscriptionMessage, isAdminOfflineMode,
            educatorSubscriptionActionMessage, currentScreen,
        )
    }
    // A suspend action without its own scope, so the gate launches it on coroutineScope when the
    // trial button is pressed.
    val startEducatorTrial = remember {
        StartEducatorTrialCoroutine(
            applyEducatorSubscriptionResult, educatorSubscriptionRepository, isAdminOfflineMode,
            educatorSubscriptionActionMessage, currentScreen, isStartingEducatorTrial, selectedEducatorPlanCode,
        )
    }
    // Unlike the trial, this helper receives coroutineScope itself and is passed straight to the
    // gate as its activate callback, so it launches its own work.
    val activateEducatorSubscription = remember {
        EducatorSubscriptionActivator(
            coroutineScope, applyEducatorSubscriptionResult, educatorSubscriptionRepository, showAdminSuccessToast,
            educatorSubscriptionLicenseKey, educatorSubscriptionActionMessage, isAdminOfflineMode, currentScreen,
            isActivatingEducatorSubscription,
        )
    }
    // A restored educator session starts at the check, which runs once on the first composition.
    LaunchedEffect(Unit) {
        // The route is compared with its initial value, so this runs only when the start route was
        // the spinner, meaning a restored educator. Fresh sign-ins reach the check through
        // onAdminSessionLoaded instead.
        if (currentScreen.value == Screen.EducatorSubscriptionChecking) routeEducatorFromSubscriptionStatus()
    }

    // The app-update check (AppUpdateCheck2, GET /api/app/version) runs after each dashboard load;
    // its state, held here, is what Settings -> App & Updates shows.
    val installedAppVersionCode = remember {
        // runCatching turns any failure of the package lookup into 0, and toInt keeps the low 32
        // bits of the long version code.
        runCatching { activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode.toInt() }.getOrDefault(0)
    }
    // The latest version info from the server, or null before any check has answered;
    // StudentSettingsRoute shows it.
    val appUpdateInfo = remember { mutableStateOf<AppUpdateInfoResponse?>(null) }
    // Held with remember, not rememberSaveable, so a dismissal lasts only while this composition
    // does and is lost when the activity is recreated.
    val appUpdateDismissedForSession = remember { mutableStateOf(false) }
    // Starts as Idle; AppUpdateCheck2 writes its progress here and the settings route reads it.
    val appUpdateStatus = remember { mutableStateOf<AppUpdateStatus>(AppUpdateStatus.Idle) }
    // The base URL holder and the long state are created inside this remember block, so no other
    // code here can read them. The configured base URL is read once, when the check is built.
    val appUpdateCheck = remember {
        AppUpdateCheck2(
            activity, installedAppVersionCode, mutableStateOf(BaseUrlConfig.getConfiguredBaseUrl()), mutableLongStateOf(0L),
            appUpdateInfo, appUpdateDismissedForSession, appUpdateStatus,
        )
    }

    // The student's dashboard from the server (LoadDashboardCoroutine, with the saved snapshot as
    // its offline fallback), loaded when the dashboard route opens for a student; StudentShell shows
    // it. DashboardStateUpdater (retake notices, live snapshot, profile merge) joins as its applier
    // once it builds (it reads another version's LiveClassState).
    val dashboardData = remember { mutableStateOf<DashboardResponse?>(null) }
    // True while LoadDashboardCoroutine runs; StudentShell reads it as its loading flag.
    val isLoadingDashboard = remember { mutableStateOf(false) }
    // The last load failure text, shown by StudentShell; the loader writes it.
    val dashboardLoadError = remember { mutableStateOf<String?>(null) }
    // The expired-session reset is written out here because forceStudentSessionExpiredLogout is
    // declared further down, and a Kotlin local cannot be used before its declaration. The
    // snapshot applier ignores its second argument and replaces dashboardData whole. The update
    // trigger ends with Unit because launch returns a Job and the parameter expects a
    // Unit-returning function.
    val refreshDashboard = remember {
        LoadDashboardCoroutine(
            applyDashboardSnapshot = { dashboard, _ -> dashboardData.value = dashboard },
            activity = activity,
            // On the screen's scope: leaving the dashboard does not cancel a check under way.
            triggerAppUpdateCheck = {
                coroutineScope.launch { appUpdateCheck(it) }
                Unit
            },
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
    // A file opened with or shared to the app goes to the exam files screen once a student is signed in.
    val examFileRequested = ShareIntentState.isRequested()
    // Keyed on both the request flag and the username, so a share that arrives before sign-in is
    // acted on once the student signs in. The helper is built and invoked on every restart.
    LaunchedEffect(examFileRequested, loggedInStudent.value?.username) {
        ExamFileRequestCoroutine(examFileRequested, loggedInStudent, currentScreen)()
    }
    // Read during composition, so a route change flips this value and restarts the effect below.
    val onDashboardRoute = currentScreen.value == Screen.Dashboard
    // The effect restarts on every entry to the dashboard and on every change of student. For
    // example, Dashboard to Settings flips the key to false and does nothing; returning flips it
    // to true and reloads the dashboard.
    LaunchedEffect(onDashboardRoute, loggedInStudent.value?.username) {
        // Checking for a student keeps an educator, or the login screen after logout, from loading
        // a student dashboard.
        if (onDashboardRoute && loggedInStudent.value != null) refreshDashboard(true)
    }

    // The student shell's state (StudentShell on Screen.Dashboard): the selected tab and each tab's
    // saved state, the shared student caches, and class-page and chat requests.
    val studentShellTab = remember { mutableStateOf(ShellTab.HOME) }
    // Passed to StudentShell and to the practice and progress tab actions, so they can switch tabs
    // without owning the holder.
    val selectStudentShellTab: (ShellTab) -> Unit = { studentShellTab.value = it }
    // Keeps each shell tab's saveable state while another tab is shown, so switching back restores
    // it.
    val studentTabStateHolder = rememberSaveableStateHolder()
    // Created once and handed to StudentShell, so its caches survive tab switches and route
    // changes for as long as this composable stays.
    val studentSharedState = remember { StudentSharedState.create() }
    // An announcement cut-off that AnnouncementSeenHandler writes and StudentShell reads, so
    // announcements cleared in the shell stay cleared.
    val announcementClearCutoff = remember { mutableStateOf(0) }
    // Announcement ids already seen; AnnouncementSeenHandler receives it together with the
    // cut-off.
    val knownAnnouncementIds = remember { mutableStateOf(emptySet<String>()) }
    // Together with the tab and the counter below, this asks the dashboard to open a class page.
    // It is set by the push router and the to-do handler, and read by StudentShell.
    val studentClassPageTargetId = remember { mutableStateOf<String?>(null) }
    val studentClassPageTargetTab = remember { mutableStateOf<String?>(null) }
    // A change in this counter is what signals a new request; ResetStudentClassPageOpenSignal lets
    // the shell consume it, so the same class can be opened twice in a row.
    val studentClassPageOpenSignal = remember { mutableIntStateOf(0) }
    // The last chat event from the socket. The version counter beside it changes with each event,
    // so two identical events are still seen as two.
    val chatSocketEvent = remember { mutableStateOf<ChatSocketEvent?>(null) }
    val chatSocketEventVersion = remember { mutableStateOf(0) }
    // The open-chat signal, with the peer and class below it; the push router, the help screen and
    // GenerateAiSuggestionsAction write these values.
    val dashboardOpenChatSignal = remember { mutableStateOf(0) }
    val dashboardOpenChatPeerUsername = remember { mutableStateOf<String?>(null) }
    val dashboardOpenChatClassId = remember { mutableStateOf<String?>(null) }

    // The signed-in student's notification socket (NotificationService), reconnected for each
    // student; its handlers write the live snapshot, whiteboard, retake notice and chat event.
    val notificationServiceRef = remember { mutableStateOf<NotificationService?>(null) }
    // The live class held by the socket handlers, which write it as events arrive.
    val savedLiveSessionSnapshot = remember { mutableStateOf<LiveClassState?>(null) }
    // Whiteboard strokes written by the socket handlers and by the viewer's whiteboard refresh,
    // and drawn by the live viewer route.
    val whiteboardStrokes = remember { mutableStateOf<List<StrokeData>>(emptyList()) }
    val whiteboardShapes = remember { mutableStateOf<List<ShapeData>>(emptyList()) }
    // Retake approvals already announced, shared with RetakeDialogHost, which also receives the
    // holder.
    val notifiedRetakeApprovals = remember { mutableStateOf<Set<String>>(emptySet()) }
    // The text of a retake notice, written by the socket handlers and by the push router.
    val retakeApprovedMessage = remember { mutableStateOf<String?>(null) }
    // Restarts for each username, including null after logout. The effect's own scope is passed
    // along, so its work is cancelled when the student changes, while the longer-lived
    // coroutineScope is passed for work that must outlast it.
    LaunchedEffect(loggedInStudent.value?.username) {
        NotificationConnectCoroutine(
            this, notificationServiceRef, loggedInStudent, activity, dashboardData, savedLiveSessionSnapshot,
            whiteboardStrokes, whiteboardShapes, coroutineScope, notifiedRetakeApprovals, retakeApprovedMessage,
            refreshDashboard, chatSocketEvent, chatSocketEventVersion,
        )
    }
    // Stops whichever service is current when this composable leaves composition; with none
    // connected, the safe call does nothing.
    DisposableEffect(Unit) { onDispose { notificationServiceRef.value?.stop() } }
    // The weekly practice recap follows the signed-in student's preference on the server
    // (WeeklyRecapNotificationSync enqueues or cancels the weekly WeeklyRecapNotificationWorker).
    val weeklyRecapNotificationsEnabled = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(loggedInStudent.value?.username) {
        // Runs once per signed-in student; a logout changes the key but skips the sync.
        if (loggedInStudent.value != null) WeeklyRecapNotificationSync(activity, weeklyRecapNotificationsEnabled)
    }

    // A tapped notification's target (PushNotifications, from MainActivity's intent) goes to its
    // screen, class tab, chat or the tools (PushEventRouter); the admin dashboard reads its signals.
    val adminPushOpenMessagesSignal = remember { mutableStateOf(0) }
    // The title, message and error flag below make up one status notice for the admin dashboard,
    // filled from a tapped notification.
    val adminActionStatusTitle = remember { mutableStateOf<String?>(null) }
    val adminActionStatusMessage = remember { mutableStateOf<String?>(null) }
    val adminActionStatusIsError = remember { mutableStateOf(false) }
    // The class group to open in the admin messages, written by the push router and passed to the
    // admin dashboard contract.
    val adminPushOpenClassGroupId = remember { mutableStateOf<String?>(null) }
    // The class, tab and task below describe one admin deep link; the signal's change tells the
    // admin dashboard to follow it.
    val adminPushClassDeepLinkClassId = remember { mutableStateOf<String?>(null) }
    val adminPushClassDeepLinkTab = remember { mutableStateOf<String?>(null) }
    val adminPushClassDeepLinkTaskId = remember { mutableStateOf<String?>(null) }
    val adminPushClassDeepLinkSignal = remember { mutableStateOf(0) }
    // Started once and kept for the whole composition, so notification taps are routed whichever
    // screen is showing.
    LaunchedEffect(Unit) {
        AdminPushNavigationCoroutine(
            adminSession, currentScreen, adminPushOpenMessagesSignal, loggedInStudent, dashboardOpenChatSignal,
            adminActionStatusTitle, adminActionStatusMessage, adminActionStatusIsError, retakeApprovedMessage,
            adminPushOpenClassGroupId, adminPushClassDeepLinkClassId, adminPushClassDeepLinkTab,
            adminPushClassDeepLinkTaskId, adminPushClassDeepLinkSignal, dashboardOpenChatPeerUsername,
            dashboardOpenChatClassId, studentClassPageTargetId, studentClassPageTargetTab, studentClassPageOpenSignal,
        )
    }

    // Built once and shared by the login screen and the student registration submit, so both
    // sign-in paths end in the same state updates.
    val onStudentLoaded = remember {
        OnStudentLoadedHandler(
            activity, loggedInStudent, studentTermUpdateMessage, adminSession, activeInstructorUsername,
            availableInstructorContexts, displayedStudentProfile, activeTheme, currentScreen,
        )
    }
    // The route is set to the spinner before the check runs, so the user sees progress instead of
    // the login screen while the subscription status is fetched.
    val onAdminSessionLoaded = remember {
        AdminSessionLoadedHandler(
            activity, coroutineScope, loggedInStudent, displayedStudentProfile, adminSession, activeTheme,
            routeEducatorFromSubscriptionStatus = {
                currentScreen.value = Screen.EducatorSubscriptionChecking
                routeEducatorFromSubscriptionStatus()
            },
            refreshAdminPhase2Profile = AdminPhase2ProfileRefresher(
                activity, forceAdminSessionExpiredLogout,
                adminDevicesRefresher(
                    activity, forceAdminSessionExpiredLogout, adminSession, isLoadingAdminDevices, adminRegisteredDevices, adminPhase2Profile,
                ),
                adminSession, adminPhase2Profile,
            ),
            isLoadingAdminDashboard = isLoadingAdminDashboard,
        )
    }

    // The student's quizzes: the quiz picked on the dashboard (SelectQuizAction), the quiz being
    // taken (LoadQuizCoroutine2), its submission (QuizSubmitContinuation) and the result under
    // review (QuizResultLoader), with the loading and error state these set.
    val selectedQuizAction = remember { mutableStateOf<Quiz?>(null) }
    // The instructor the picked quiz belongs to; SelectQuizAction sets it, and the load, submit,
    // review and retake helpers all read it.
    val quizActionAdminUsername = remember { mutableStateOf<String?>(null) }
    // The loading flag and the message below drive QuizLoadStatus during quiz loads, result loads
    // and submissions.
    val isLoadingQuiz = remember { mutableStateOf(false) }
    val loadingQuizMessage = remember { mutableStateOf<String?>(null) }
    // The error text, its title and the optional retry action below are set together by the quiz
    // helpers for QuizLoadStatus to show.
    val quizLoadError = remember { mutableStateOf<String?>(null) }
    val quizErrorRetryAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    // The default title; helpers replace it for other failures, such as a failed result load.
    val quizErrorTitle = remember { mutableStateOf("Failed to Load Quiz") }
    // The quiz being taken; the quiz route shows nothing while it is null.
    val selectedQuizData = remember { mutableStateOf<QuizData?>(null) }
    // The result being reviewed, with its export payload below; the review route shows nothing
    // while it is null.
    val selectedReviewState = remember { mutableStateOf<QuizReviewState?>(null) }
    val selectedReviewExportPayload = remember { mutableStateOf<QuizReviewExportPayload?>(null) }
    // A submission still running after the student left the quiz, as recorded by
    // PendingSubmissionLambda.
    val pendingBackgroundSubmission = remember { mutableStateOf<PendingQuizSubmission?>(null) }
    // Passed to QuizSubmitContinuation and read by StudentShell, so a change after a submission
    // makes the class assessments reload.
    val studentClassAssessmentsRefreshSignal = remember { mutableIntStateOf(0) }
    // Clears the in-memory student, the saved copy and the route in that order, the same three
    // steps as the dashboard loader's reset.
    val forceStudentSessionExpiredLogout: (String?) -> Unit = {
        loggedInStudent.value = null
        activity.saveLoggedInStudent(null)
        currentScreen.value = Screen.Login
    }
    // The quiz, dialog flag and result below belong to the retake flow that RetakeDialogHost
    // draws.
    val selectedQuizForRetake = remember { mutableStateOf<Quiz?>(null) }
    val showRetakeDialog = remember { mutableStateOf(false) }
    val retakeRequestResult = remember { mutableStateOf<String?>(null) }
    // The picked quiz's actions: take it (ResetQuizStateAction), review its result
    // (QuizResultLoader), ask for a retake (QuizRetakeClickHandler) or close (ClearSelectedQuizAction).
    selectedQuizAction.value?.let { quiz ->
        QuizActionDialog(
            quiz = quiz,
            onTakeQuiz = ResetQuizStateAction(
                quiz, selectedQuizAction, coroutineScope, pendingBackgroundSubmission, quizErrorTitle, quizLoadError,
                quizErrorRetryAction, activity, forceStudentSessionExpiredLogout, refreshDashboard, isLoadingQuiz,
                loadingQuizMessage, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, selectedQuizData,
                selectedReviewState, selectedReviewExportPayload, currentScreen,
            ),
            onViewResult = {
                selectedQuizAction.value = null
                coroutineScope.launch {
                    // Built inside the coroutine and invoked at once. The dialog is already closed
                    // because selectedQuizAction was cleared first, so only the loader's progress
                    // shows while it runs.
                    QuizResultLoader(
                        activity, quiz, forceStudentSessionExpiredLogout, isLoadingQuiz, loadingQuizMessage, quizLoadError,
                        quizErrorTitle, loggedInStudent, quizActionAdminUsername, activeInstructorUsername,
                        selectedReviewState, selectedReviewExportPayload, currentScreen, selectedQuizData,
                    )()
                }
            },
            onDismiss = ClearSelectedQuizAction(selectedQuizAction),
            onRequestRetake = QuizRetakeClickHandler(quiz, selectedQuizAction, selectedQuizForRetake, showRetakeDialog),
        )
    }
    // The retake request for a taken quiz (RetakeDialogHost -> RetakeRequestAction) and its outcome.
    RetakeDialogHost(
        coroutineScope, selectedQuizForRetake, showRetakeDialog, activity, forceStudentSessionExpiredLogout,
        refreshDashboard, loggedInStudent, quizActionAdminUsername, activeInstructorUsername, notifiedRetakeApprovals,
        dashboardData, retakeRequestResult,
    )
    // Called on every composition whatever the route, so quiz loading and error state stays
    // visible after a helper switches screens.
    QuizLoadStatus(isLoadingQuiz.value, loadingQuizMessage.value, quizErrorTitle.value, quizLoadError, quizErrorRetryAction)

    // The live session opened from the live lobby's list; the live viewer route shows the live
    // class (the dashboard's, refreshed from GET /api/student/live_status, with the time it was
    // seen for the viewer's connection banner) and its whiteboard. LiveViewerPollingLoop reports
    // the student's presence and reloads the live status and whiteboard page while it is open.
    val selectedLiveSessionId = remember { mutableStateOf<Int?>(null) }
    // Zero until the first successful live status refresh, and then the wall-clock time of the
    // last one.
    val liveStatusObservedAt = remember { mutableLongStateOf(0L) }
    // If the request fails or returns no body, nothing changes. If dashboardData is still null,
    // copy is skipped and the live class is dropped, but the observation time is still stamped.
    val refreshLiveStatus: suspend () -> Unit = remember {
        {
            runCatching { ApiClient.getService().getLiveStatus().body() }.getOrNull()?.let { status ->
                dashboardData.value = dashboardData.value?.copy(live_class = status.live_class)
                liveStatusObservedAt.longValue = System.currentTimeMillis()
            }
        }
    }
    // Read during composition, so entering or leaving the viewer flips the value and restarts the
    // effect below.
    val onLiveViewer = currentScreen.value == Screen.LiveViewer
    // The effect runs on both entry and exit of the viewer. The loop receives the effect's scope
    // and is cancelled when the key changes, which lets it handle presence around its own
    // lifetime.
    LaunchedEffect(onLiveViewer) {
        if (loggedInStudent.value == null) return@LaunchedEffect
        // Each presence call is wrapped in runCatching, so a network error is swallowed and does
        // not end the loop.
        LiveViewerPollingLoop(
            setLiveViewerPresence = { viewing ->
                runCatching { ApiClient.getService().setLiveViewerPresence(JsonObject().apply { addProperty("viewing", viewing) }) }
            },
            refreshLiveStatus = refreshLiveStatus,
            refreshWhiteboardState = { page -> fetchWhiteboardEvents(page, whiteboardStrokes, whiteboardShapes) },
            currentScreen = currentScreen,
            dashboardData = dashboardData,
            whiteboardStrokes = whiteboardStrokes,
            whiteboardShapes = whiteboardShapes,
        )(this)
    }
    // Registration: the educator's and the student's Google identity, as the sign-in result
    // handlers verify it with the server, and the forms the registration screens show.
    val educatorGoogleUser = remember { mutableStateOf<GoogleUser?>(null) }
    // Verification, error, registration and onboarding state for the educator's Google sign-up,
    // all read by planRegistrationScreen.
    val isVerifyingEducatorGoogle = remember { mutableStateOf(false) }
    val educatorGoogleError = remember { mutableStateOf<String?>(null) }
    val isRegisteringEducator = remember { mutableStateOf(false) }
    val educatorRegistrationError = remember { mutableStateOf<String?>(null) }
    // Registration starts with the "free" plan chosen; this value is separate from the gate's own
    // plan choice.
    val educatorSelectedPlanCode = remember { mutableStateOf("free") }
    val educatorOnboardingProfile = remember { mutableStateOf<AdminProfileResponse?>(null) }
    // The launcher must be registered on every composition, unconditionally, so it is created here
    // rather than inside the route; GoogleSignInResultHandler fills educatorGoogleUser from its
    // result.
    val educatorGoogleSignInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoogleSignInResultHandler(coroutineScope, isVerifyingEducatorGoogle, educatorGoogleError, activity, educatorGoogleUser),
    )
    // The student's Google identity, verification flag and error, mirroring the educator's set.
    val studentGoogleUser = remember { mutableStateOf<GoogleUser?>(null) }
    val isVerifyingStudentGoogle = remember { mutableStateOf(false) }
    val studentGoogleError = remember { mutableStateOf<String?>(null) }
    // True while the student account is being created; the submit action sets it.
    val isCreatingGoogleStudent = remember { mutableStateOf(false) }
    // The student created by registration; the screen shows it and the Google result handler also
    // receives it.
    val phase2RegisteredStudent = remember { mutableStateOf<StudentData?>(null) }
    // The form fields below are pre-filled by the Google result handler and edited on the screen.
    val studentRegistrationFullName = remember { mutableStateOf("") }
    val studentRegistrationEmail = remember { mutableStateOf("") }
    val studentRegistrationCourse = remember { mutableStateOf("") }
    // Courses offered for the registration form, with their loading flag and error, which the
    // Google result handler fills.
    val studentAvailableCourses = remember { mutableStateOf<List<String>>(emptyList()) }
    val isLoadingStudentCourses = remember { mutableStateOf(false) }
    val studentCoursesError = remember { mutableStateOf<String?>(null) }
    val studentRegistrationId = remember { mutableStateOf("") }
    val studentRegistrationAgreeTerms = remember { mutableStateOf(false) }
    // Per-field validation errors that the submit action sets and the screen shows beside each
    // field.
    val studentFullNameError = remember { mutableStateOf<String?>(null) }
    val studentCourseError = remember { mutableStateOf<String?>(null) }
    val studentAgreeTermsError = remember { mutableStateOf<String?>(null) }
    // The class code and its lookup result and error; the Google result handler and the submit
    // action receive them.
    val studentClassCode = remember { mutableStateOf("") }
    val studentClassCodeInfo = remember { mutableStateOf<StudentClassCodeInfo?>(null) }
    val studentClassCodeError = remember { mutableStateOf<String?>(null) }
    // Each requester is given both to the screen, which attaches it to a field, and to the submit
    // action, so the two share the same field handles.
    val studentGoogleIdentityBringIntoView = remember { BringIntoViewRequester() }
    val studentFullNameBringIntoView = remember { BringIntoViewRequester() }
    val studentCourseBringIntoView = remember { BringIntoViewRequester() }
    val studentAgreeTermsBringIntoView = remember { BringIntoViewRequester() }
    // Registered unconditionally like the educator's launcher; its handler writes the identity,
    // the pre-filled fields, the courses and the class code state.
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
        // Enabled only away from the login screen and the two dashboards, so on those roots system
        // back falls through to the activity's default. The helper is built and invoked per press.
        ResolveBackScreen(currentScreen, statisticsReturnScreen)()
    }

    // The student's email-setup prompt over the dashboard while the profile has no email, at most
    // once a day per student (StudentEmailSetupPromptEffect); OK dismisses it.
    val showStudentEmailSetupPrompt = remember { mutableStateOf(false) }
    // Tracks which student the prompt belongs to and when it was last dismissed;
    // StudentEmailSetupPromptEffect and the dismiss actions share these holders.
    val studentEmailSetupPromptUsername = remember { mutableStateOf<String?>(null) }
    val studentEmailPromptLastDismissedAt = remember { mutableLongStateOf(0L) }
    // Computed on each composition from the current student and dashboard, so the key below
    // follows profile changes.
    val emailPromptProfile = studentDashboardState(loggedInStudent.value, dashboardData.value).studentProfile
    // Keyed on sign-in, username, email and route, so adding an email or changing screens
    // re-evaluates whether to prompt.
    LaunchedEffect(loggedInStudent.value != null, emailPromptProfile.username, emailPromptProfile.email, currentScreen.value) {
        // Skipping the effect when nobody is signed in keeps the prompt from appearing on the
        // login route.
        if (loggedInStudent.value != null) {
            StudentEmailSetupPromptEffect(
                emailPromptProfile, activity, currentScreen, showStudentEmailSetupPrompt, studentEmailPromptLastDismissedAt,
                studentEmailSetupPromptUsername,
            )
        }
    }
    // The route check keeps a prompt that is still flagged from showing on any screen but the
    // dashboard.
    if (showStudentEmailSetupPrompt.value && currentScreen.value == Screen.Dashboard) {
        // Tapping outside and the confirm button both go through helpers that share the same three
        // holders, so either path records the dismissal.
        AlertDialog(
            onDismissRequest = DismissEmailPromptAction(showStudentEmailSetupPrompt, studentEmailSetupPromptUsername, studentEmailPromptLastDismissedAt),
            title = { EmailPromptScreen() },
            confirmButton = { StudentEmailSetupPrompt(showStudentEmailSetupPrompt, studentEmailSetupPromptUsername, studentEmailPromptLastDismissedAt)() },
        )
    }
    // The terms / community rules consent gate (TermsConsent.ensureAccepted) shows its prompt here.
    remember { TermsConsent.setAppContext(activity) }
    // The app context is set once inside remember; the dialog itself is composed every time, so a
    // consent request from any screen can appear.
    TermsConsentDialog()

    // Every route change recomposes into exactly one branch below; routes whose data holder is
    // null draw nothing.
    when (currentScreen.value) {
        // Both login routes share one screen; offline attempts look up the locally stored educator
        // session or activity state instead of the server.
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
        // The wrapper is built with its callbacks and then invoked to draw; both callbacks lead
        // back to login.
        Screen.Register -> RegisterScreenWrapper(
            onRegisterSuccess = { currentScreen.value = Screen.Login },
            onNavigateToLogin = { currentScreen.value = Screen.Login },
        )()
        // Every value is read from the holders above, so state typed into the form survives while
        // the route stays here.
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
        // The educator sign-up screen; leaving the Google identity also clears the pending
        // identity saved in the activity.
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
                        // Runs only when a Google identity is present; with none, submitting does
                        // nothing.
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
        // Shown while a subscription check is under way, both at start-up for a restored educator
        // and after a fresh educator sign-in.
        Screen.EducatorSubscriptionChecking -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        // When the access state is still null, the gate assumes activation only; the content is
        // built and then invoked to draw.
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
                    // This flag belongs to the refresh button alone; the check itself decides the
                    // next route.
                    isCheckingEducatorSubscription.value = true
                    // finally clears the flag even when the check throws or is cancelled, so the
                    // button cannot stay stuck as busy.
                    try { routeEducatorFromSubscriptionStatus() } finally { isCheckingEducatorSubscription.value = false }
                }
            },
            onLogout = { forceAdminSessionExpiredLogout(null) },
        )()
        // The contract bundles the admin state and callbacks; the push values are read here, so
        // each change of a signal recomposes the admin dashboard with the new target.
        Screen.AdminDashboard -> AdminDashboardRoute(
            adminDashboardContract(
                activity, adminSession, adminPhase2Profile, adminRegisteredDevices, isLoadingAdminDevices, educatorSubscriptionStatus,
                activeTheme, isLoadingAdminDashboard,
                localSyncRepository, forceAdminSessionExpiredLogout, showAdminSuccessToast,
                onOpenSubscriptionActivation = { currentScreen.value = Screen.EducatorSubscriptionGate },
                // The server-side logout (clearAdminSessionCoroutine) takes another version's AdminSession.
                onLogout = { forceAdminSessionExpiredLogout(null) },
                pushOpenMessagesSignal = adminPushOpenMessagesSignal.value,
                pushOpenClassGroupId = adminPushOpenClassGroupId,
                pushClassDeepLinkClassId = adminPushClassDeepLinkClassId.value,
                pushClassDeepLinkTab = adminPushClassDeepLinkTab.value,
                pushClassDeepLinkTaskId = adminPushClassDeepLinkTaskId.value,
                pushClassDeepLinkSignal = adminPushClassDeepLinkSignal.value,
            )
        )
        // The dashboard state is rebuilt from the current student and dashboard on each
        // composition, so socket and load updates show at once.
        Screen.Dashboard -> StudentShell(
            dashboardState = studentDashboardState(loggedInStudent.value, dashboardData.value),
            studentUsername = loggedInStudent.value?.username.orEmpty(),
            activeInstructorUsername = activeInstructorUsername.value,
            availableInstructors = availableInstructorContexts.value.map {
                // A blank or missing display name falls back to the username; for example, a
                // display name of "  " with username "tutor1" shows "tutor1". Missing course,
                // semester and year become empty strings.
                InstructorContextOption(
                    adminUsername = it.admin_username,
                    displayName = it.admin_display_name?.takeUnless { it.isBlank() } ?: it.admin_username,
                    course = it.course.orEmpty(),
                    semester = it.semester.orEmpty(),
                    schoolYear = it.school_year.orEmpty(),
                )
            },
            announcementClearCutoff = announcementClearCutoff.value,
            isLoading = isLoadingDashboard.value,
            error = dashboardLoadError.value,
            studentAssessmentsRefreshSignal = studentClassAssessmentsRefreshSignal.intValue,
            studentOpenClassId = studentClassPageTargetId.value,
            studentOpenClassInitialTab = studentClassPageTargetTab.value,
            studentOpenClassSignal = studentClassPageOpenSignal.intValue,
            chatSocketEvent = chatSocketEvent.value,
            chatSocketEventVersion = chatSocketEventVersion.value,
            dashboardOpenChatSignal = dashboardOpenChatSignal.value,
            dashboardOpenChatPeerUsername = dashboardOpenChatPeerUsername.value,
            dashboardOpenChatClassId = dashboardOpenChatClassId.value,
            onSelectQuiz = SelectQuizAction(selectedQuizAction, quizActionAdminUsername, loadingQuizMessage),
            onNavigateToLiveLobby = NavigateToLiveLobbyAction(currentScreen),
            onTodosClick = TodoScreenNavigation(currentScreen),
            onNavigateToCalendar = NavigateToCalendarAction(currentScreen),
            onNavigateToGrades = NavigateToGradesAction(currentScreen),
            onNavigateToAnnouncements = NavigateToAnnouncements(currentScreen),
            onOpenMaterials = OpenMaterialsScreen(currentScreen),
            onOpenAttendance = NavigateToAttendanceAction(currentScreen),
            onOpenStatistics = OpenStatisticsAction(statisticsReturnScreen, currentScreen),
            onSelectPracticeTab = SelectPracticeTabLambda(selectStudentShellTab),
            onSelectProgressTab = SelectProgressTabAction(selectStudentShellTab),
            onOpenClassList = NavigateToClassmatesAction(currentScreen),
            onHelpClick = HelpScreenNavigator(currentScreen),
            onSettingsClick = OpenSettingsAction(currentScreen),
            onRefresh = RefreshDashboardAction(coroutineScope) { refreshDashboard(true) },
            // The announcements fetch (FetchAnnouncementsTask, ItemStore) is not in the build yet.
            onSelectInstructor = InstructorSelectionHandler(coroutineScope, refreshDashboard, { }, activeInstructorUsername),
            onStudentProfileChanged = StudentProfileUpdater2(activity, displayedStudentProfile, loggedInStudent),
            // Log out, confirmed on the Me tab: the server ends the session (GET /api/logout), then
            // the same reset as an expired session.
            onLogout = {
                coroutineScope.launch {
                    // The server logout runs on the launched scope first, and only after it
                    // returns is the same local reset as an expired session applied.
                    BearerTokenRequestCoroutine(SessionManager.getSession()?.recoveryToken)(this)
                    forceStudentSessionExpiredLogout(null)
                }
            },
            chatSocketNoticeHandler = GenerateAiSuggestionsAction(dashboardOpenChatSignal, dashboardOpenChatPeerUsername, dashboardOpenChatClassId),
            onOpenQuizSession = { },
            announcementSeenHandler = AnnouncementSeenHandler(
                activity, loggedInStudent, announcementClearCutoff, knownAnnouncementIds, chatSocketEvent, chatSocketEventVersion,
            ),
            activeShellTab = studentShellTab.value,
            onActiveShellTabChanged = selectStudentShellTab,
            studentTabStateHolder = studentTabStateHolder,
            studentSharedState = studentSharedState,
            consumeStudentOpenClassSignal = ResetStudentClassPageOpenSignal(studentClassPageOpenSignal),
        )
        // Nothing is drawn if no quiz data is loaded. Submitting launches the continuation, which
        // owns loading, errors, review state and the next route.
        Screen.Quiz -> selectedQuizData.value?.let { quizData ->
            TakeQuizScreen(
                quizData = quizData,
                onBackToDashboard = { currentScreen.value = Screen.Dashboard },
                onSubmit = { answers, timeRemainingSeconds, onComplete ->
                    coroutineScope.launch {
                        // Built and started inside the launched coroutine; its arguments give it
                        // the refresh, review and background submission holders it updates when
                        // the submit finishes.
                        QuizSubmitContinuation(
                            activity, quizData, timeRemainingSeconds, onComplete, forceStudentSessionExpiredLogout,
                            refreshDashboard, isLoadingQuiz, loadingQuizMessage, quizLoadError, quizErrorRetryAction,
                            quizErrorTitle, loggedInStudent, answers, quizActionAdminUsername, activeInstructorUsername,
                            coroutineScope, selectedReviewExportPayload, selectedReviewState, pendingBackgroundSubmission,
                            studentClassAssessmentsRefreshSignal, currentScreen,
                        )
                    }
                },
                onSessionExpired = forceStudentSessionExpiredLogout,
                onQuizInvalidated = { message ->
                    quizLoadError.value = message
                    currentScreen.value = Screen.Dashboard
                },
                onLeaveWhileSubmitting = PendingSubmissionLambda(quizData, pendingBackgroundSubmission, currentScreen),
            )
        }
        // Review also needs its state to be loaded; without it the route draws nothing.
        Screen.Review -> selectedReviewState.value?.let { reviewState ->
            ReviewQuizScreen(
                reviewState = reviewState,
                onBackToDashboard = { currentScreen.value = Screen.Dashboard },
                exportPayload = selectedReviewExportPayload.value,
            )
        }
        Screen.Statistics -> { /* StudentAllStatistics*.kt; back to statisticsReturnScreen */ }
        // The incoming shared file is read from ShareIntentState, and the screen clears it once
        // handled, so the same file is not processed again.
        Screen.ExamFile -> ExamFileScreen(
            username = loggedInStudent.value?.username.orEmpty(),
            studentName = loggedInStudent.value?.full_name.orEmpty(),
            incoming = ShareIntentState.getIncoming(),
            onIncomingHandled = { ShareIntentState.setIncoming(null) },
            onBack = { currentScreen.value = Screen.Dashboard },
        )
        // Opening a session records its id for the viewer's back action; new sessions cannot be
        // started from the student lobby.
        Screen.LiveLobby -> LiveSessionsListScreen(
            onOpenSession = { sessionId ->
                selectedLiveSessionId.value = sessionId
                currentScreen.value = Screen.LiveViewer
            },
            onNewSession = null,
            onClose = { currentScreen.value = Screen.Dashboard },
        )
        // The live class comes from the dashboard state, which the socket and refreshLiveStatus
        // keep current.
        Screen.LiveViewer -> {
            val liveClass = studentDashboardState(loggedInStudent.value, dashboardData.value).liveClass
            // The mode is formatted for display, and the observation time is 0 until a refresh
            // succeeds. Back launches the leave request without waiting and switches to the lobby
            // at once.
            LiveWhiteboardFrame(
                state = liveClass.copy(mode = formatSessionMode(liveClass.mode), observedAtMillis = liveStatusObservedAt.longValue),
                strokes = whiteboardStrokes.value,
                shapes = whiteboardShapes.value,
                onRefresh = { coroutineScope.launch { refreshLiveStatus() } },
                onBack = {
                    selectedLiveSessionId.value?.let { sessionId -> coroutineScope.launch { LeaveSessionRequest(sessionId)() } }
                    currentScreen.value = Screen.LiveLobby
                },
            )
        }
        // Each simple route below returns to the dashboard through its back callback.
        Screen.Classmates -> ClassmatesScreen(onBack = { currentScreen.value = Screen.Dashboard })
        Screen.Attendance -> StudentAllAttendanceScreen(loggedInStudent.value?.username.orEmpty(), onBack = { currentScreen.value = Screen.Dashboard })
        // Built with the route holder and then invoked, so its back action can write currentScreen
        // itself.
        Screen.Grades -> GradesScreen(currentScreen)()
        Screen.Calendar -> StudentWeeklyScheduleScreen(loggedInStudent.value?.username.orEmpty(), onBack = { currentScreen.value = Screen.Dashboard })
        // Like the grades screen, it is built with currentScreen and invoked, so it handles its
        // own navigation.
        Screen.Announcements -> AnnouncementsCardContent(currentScreen)()
        // An item opens its class page on the dashboard at its tab (Assessments or Tasks).
        Screen.Todo -> TaskScreen(
            onBack = { currentScreen.value = Screen.Dashboard },
            onOpenItem = ClassItemClickHandler(studentClassPageTargetId, studentClassPageTargetTab, studentClassPageOpenSignal, currentScreen),
        )
        Screen.Practice, Screen.Progress -> { /* the student shell's PRACTICE and PROGRESS tabs */ }
        // The materials list, which returns to the dashboard on back.
        Screen.Materials -> StudentAllMaterialsScreen(onBack = { currentScreen.value = Screen.Dashboard })
        // Settings receives the update holders and the check, so App & Updates can show, re-run or
        // dismiss the update state held here.
        Screen.Settings -> StudentSettingsRoute(
            activity, currentScreen, loggedInStudent, displayedStudentProfile, dashboardData.value, refreshDashboard,
            appUpdateInfo, appUpdateDismissedForSession, appUpdateStatus, appUpdateCheck,
        )
        // Opening a chat from help writes the peer, class and signal and then routes, so the
        // dashboard opens that chat when it appears.
        Screen.Help -> StudentHelpScreen(activeInstructorUsername.value, { currentScreen.value = Screen.Dashboard }, OpenChatLambda(dashboardOpenChatPeerUsername, dashboardOpenChatClassId, dashboardOpenChatSignal, currentScreen))
    }
}
