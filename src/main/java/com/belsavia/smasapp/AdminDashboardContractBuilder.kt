/*
 * Builds the educator's admin dashboard and draws it. adminDashboardContract gathers the shared
 * session, profile and device states, the per-section state builders and the local cache calls
 * into one AdminDashboardContract. The dashboard snapshot first comes from the cache and is then
 * replaced by the server's answer, keyed on the trimmed admin username. The sync, messages and
 * quiz states call each other, so they are joined through lateinit forward declarations, and their
 * build order matters. AdminDashboardRoute keeps only screen state (section, badges, dialogs,
 * pending deep-link targets) and draws the drawer, AdminDashboardScreen and the modal dialogs,
 * which act through the contract's callbacks.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.ChecklistStepClickHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.window.Dialog
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileSession
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.AdminRetakeRequestItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSystemSettings
import app.dto.EducatorSubscriptionStatusResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.data.model.AdminQuizListItem
import com.belsavia.smasapp.data.model.AdminSetupChecklistStep
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.AdminDashboardContract
import com.belsavia.smasapp.ui.admin.AdminDashboardScreen
import com.belsavia.smasapp.ui.admin.AdminSection
import com.belsavia.smasapp.ui.admin.AdminSettingsType
import com.belsavia.smasapp.ui.admin.AnswerKeyOptionsContent
import com.belsavia.smasapp.ui.admin.ClearPrintOptionsAction
import com.belsavia.smasapp.ui.admin.ConfirmIncludeAnswersContent
import com.belsavia.smasapp.ui.admin.PrintOptionsContent
import com.belsavia.smasapp.ui.admin.ConfirmClearNotifications
import com.belsavia.smasapp.ui.admin.DismissClearConfirmationAction
import com.belsavia.smasapp.ui.admin.NotificationsSheetContent
import com.belsavia.smasapp.ui.admin.RetakeRequestsContent
import com.belsavia.smasapp.ui.admin.ShowRetakesDialogContent
import com.belsavia.smasapp.ui.admin.hideRetakesDialogAction
import com.belsavia.smasapp.ui.admin.LoadSetupChecklistEffect
import com.belsavia.smasapp.ui.admin.MessagesState
import com.belsavia.smasapp.ui.admin.ConfirmLogoutText
import com.belsavia.smasapp.ui.admin.LogoutCancelButton
import com.belsavia.smasapp.ui.admin.LogoutConfirmButton
import com.belsavia.smasapp.ui.admin.ModalDrawerSheetContent
import com.belsavia.smasapp.ui.admin.NotificationsState
import com.belsavia.smasapp.ui.admin.StudentsState
import kotlinx.coroutines.launch

/**
 * Builds the admin dashboard's contract from the app's own state (the educator's session, profile
 * and subscription status held by MainActivityBody) and the root-package admin actions, as the
 * missing MainActivity did: the dashboard from getAdminDashboard (cached per educator with
 * cacheAdminDashboard, loaded when the route opens and on refresh), the notifications it carries
 * with mark-read (MarkNotificationsReadAction) and clear (clearNotifications), each then reloading
 * the messages list through the messages state's own refresh, the retake requests it carries with
 * approve/reject one or all, the local repository's caches, the licence and device actions that
 * open the gate, the class calendar's gradebook (AdminCalendarGradebookLoader, run by the calendar
 * dialog for its selected class), and logout (clearAdminSessionCoroutine).
 *
 * Still empty: the onboarding's completion (nothing built calls it: the guided tour has no step
 * defined anywhere); the top performers' gradebooks and the attendance-history caches (nothing built
 * reads them: their readers, other-version overview pieces such as TopPerformersLoader and
 * LoadAttendanceHistoryEffect, stay out); and the background refresh loop (AdminRefreshLoopCoroutine
 * stays out: RefreshGroup and refreshAdminDashboardGroups are nowhere in the tree).
 */
@Composable
internal fun adminDashboardContract(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    adminPhase2Profile: MutableState<AdminProfileResponse?>,
    adminRegisteredDevices: MutableState<List<AdminRegisteredDevice>>,
    isLoadingAdminDevices: MutableState<Boolean>,
    educatorSubscriptionStatus: MutableState<EducatorSubscriptionStatusResponse?>,
    activeTheme: MutableState<AppTheme>,
    isLoadingAdminDashboard: MutableState<Boolean>,
    localSyncRepository: LocalCacheStore,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    onOpenSubscriptionActivation: () -> Unit,
    onLogout: () -> Unit,
    pushOpenMessagesSignal: Int,
    pushOpenClassGroupId: MutableState<String?>,
    pushClassDeepLinkClassId: String?,
    pushClassDeepLinkTab: String?,
    pushClassDeepLinkTaskId: String?,
    pushClassDeepLinkSignal: Int,
): AdminDashboardContract {
    // Coroutines for every click callback below run in this composition-bound scope, so they are
    // cancelled when the dashboard leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The owner is the trimmed username, or empty when there is no session. It keys the remembered
    // states and effects below, so a different educator gets fresh states. An empty owner skips
    // both server loads.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    // The saved snapshot shows at once; the server's answer replaces it.
    val adminDashboardData = remember(owner) {
        // Keyed on owner, so each educator starts from their own cached snapshot. A null cache
        // result makes the first load show the loader (see the effect below).
        mutableStateOf<AdminMobileDashboardResponse?>(activity.loadCachedDashboard(owner))
    }
    // This is not keyed on owner, so an error message stays until the next successful dashboard
    // load clears it or a new message replaces it.
    val adminDashboardError = remember { mutableStateOf<String?>(null) }
    // Prefers the server's message only when it has text. For example, ("", "Saved") gives "Saved"
    // and ("Done", "Saved") gives "Done".
    val adminSuccessMessage: (String?, String) -> String = { message, fallback -> message?.takeIf { it.isNotBlank() } ?: fallback }
    // Tries the message, then the raw error body, then the fallback, skipping blank ones. For
    // example, (null, "  ", "Failed") gives "Failed".
    val adminFailureMessage: (String?, String?, String) -> String = { message, errorBody, fallback ->
        message?.takeIf { it.isNotBlank() } ?: errorBody?.takeIf { it.isNotBlank() } ?: fallback
    }
    // The second argument is ignored. Failures surface as the dashboard's errorMessage, not as a
    // separate dialog.
    val showAdminFailureDialog: (String?, String?) -> Unit = { message, _ -> adminDashboardError.value = message }

    // showLoader decides whether this call owns the shared loading flag. Silent refreshes (false)
    // never touch it, so they cannot hide a loader that another call set.
    val refreshAdminDashboard: suspend (Boolean) -> Unit = { showLoader ->
        if (showLoader) isLoadingAdminDashboard.value = true
        try {
            val response = AdminApiClient.adminApiService.getAdminDashboard()
            // The body is read once and reused for the success check, the state and the cache.
            val body = response.body()
            // Both the HTTP status and the body's own success flag must pass. A 200 with
            // success=false goes on to the unauthorized check and then the error branch.
            if (response.isSuccessful && body?.success == true) {
                // Replacing the snapshot also changes the notifications and retake requests
                // derived from it below.
                adminDashboardData.value = body
                // A good load clears any earlier error, including one set by other actions through
                // the same state.
                adminDashboardError.value = null
                activity.cacheAdminDashboard(owner, body)
            } else if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                // An unauthorized status ends the session instead of showing an error, and the
                // error state is left as it was.
                forceAdminSessionExpiredLogout(null)
            } else {
                // The error body is read as text. If it is empty or missing, the fallback names
                // the code, for example "Unable to load dashboard (500)".
                adminDashboardError.value = adminFailureMessage(null, response.errorBody()?.string(), "Unable to load dashboard (${response.code()})")
            }
        } catch (e: Exception) {
            // Thrown failures (network, parsing) keep the old snapshot and show the exception's
            // message or a fixed text.
            adminDashboardError.value = e.localizedMessage ?: "Unable to load dashboard."
        } finally {
            // The flag is reset on every path, including unauthorized and thrown ones, but only
            // when this call set it.
            if (showLoader) isLoadingAdminDashboard.value = false
        }
    }
    // The feed's mark-read and clear and the queue's sync reload the chat recipients and their unread
    // counts through the messages state's own refresh (the state is built below: its sender takes the
    // counts' loader).
    lateinit var messagesState: MessagesState
    val refreshAdminMessages: suspend (Boolean) -> Unit = { messagesState.onRefresh() }
    // The Synchronization counts' loader; the gradebook's, results', quizzes', students' and message
    // sender's offline saves call it too. The queue's sync reloads the quiz list through the quiz
    // state's own refresh, built below.
    lateinit var refreshAdminQuizzes: suspend (Boolean) -> Unit
    val (syncState, refreshAdminSyncSnapshot) = adminSyncState(
        activity, adminSession, localSyncRepository, refreshAdminDashboard, refreshAdminMessages, showAdminSuccessToast,
        forceAdminSessionExpiredLogout, showAdminFailureDialog, adminDashboardError, { showLoader -> refreshAdminQuizzes(showLoader) },
    )
    // The messages state gets the sync snapshot loader, so its sends and offline saves refresh the
    // Synchronization counts.
    messagesState = adminMessagesState(
        activity, adminSession, localSyncRepository, adminDashboardError, forceAdminSessionExpiredLogout, showAdminSuccessToast,
        refreshAdminSyncSnapshot,
    )
    // The quiz state returns its own refresh alongside itself. That refresh is what the sync
    // state's forward reference resolves to.
    val (quizState, quizzesRefresh) = adminQuizState(
        activity, adminSession, localSyncRepository, showAdminSuccessToast, forceAdminSessionExpiredLogout,
        showAdminFailureDialog, adminFailureMessage, adminDashboardError, refreshAdminSyncSnapshot,
    )
    // Assigned in the same composition pass, before any click or sync callback can run.
    refreshAdminQuizzes = quizzesRefresh
    // Runs once per owner, not on every recomposition.
    LaunchedEffect(owner) {
        // The loader is shown only when no cached snapshot exists. With a cache hit the refresh
        // runs silently behind the saved data.
        if (owner.isNotBlank()) refreshAdminDashboard(adminDashboardData.value == null)
    }
    // The system settings carry the course mapping the Classes section's create-class dialog offers.
    val adminSystemSettings = remember(owner) { mutableStateOf<AdminSystemSettings?>(null) }
    // Runs once per owner. Any failure, thrown or returned, is swallowed, and the settings stay
    // null.
    LaunchedEffect(owner) {
        // The settings are set only when both the HTTP status and the body's success flag pass.
        // Otherwise the state keeps its previous value.
        if (owner.isNotBlank()) runCatching { AdminApiClient.adminApiService.getAdminSystemSettings() }.getOrNull()
            ?.takeIf { it.isSuccessful && it.body()?.success == true }?.body()?.let { adminSystemSettings.value = it.settings }
    }

    // The educator's holiday calendar (the calendar dialog's list).
    val adminCalendarHolidays = remember(owner) { mutableStateOf<List<AdminCalendarHolidayItem>>(emptyList()) }
    // The calendar's selected class's gradebook (its assessments' due dates).
    val adminCalendarGradebook = remember(owner) { mutableStateOf<AdminSubjectGradebookResponse?>(null) }
    // This flag is owned by AdminCalendarGradebookLoader through the calendar's refresh callback
    // below.
    val isLoadingAdminCalendarGradebook = remember(owner) { mutableStateOf(false) }

    // The educator's registered devices (registered at sign-in by the profile refresh).
    val refreshAdminDevices = adminDevicesRefresher(
        activity, forceAdminSessionExpiredLogout, adminSession, isLoadingAdminDevices, adminRegisteredDevices, adminPhase2Profile,
    )

    // Read during composition, so a new snapshot recomposes and rebuilds the whole contract with
    // it.
    val dashboard = adminDashboardData.value
    // Turns a suspend block into a plain click handler. Each call starts a new coroutine, so
    // repeated taps run concurrently rather than being merged.
    val launch: (suspend () -> Unit) -> () -> Unit = { block -> { coroutineScope.launch { block() } } }
    // Same as launch, but for callbacks that take the chosen retake request.
    val retakeAction: (suspend (AdminRetakeRequestItem) -> Unit) -> (AdminRetakeRequestItem) -> Unit = { action ->
        { request -> coroutineScope.launch { action(request) } }
    }

    // A fresh contract value is built on each recomposition, holding the current values of every
    // state read here.
    return AdminDashboardContract(
        dashboard = dashboard,
        ownerAdminUsername = owner,
        onCompleteOnboarding = { },
        phase2Profile = adminPhase2Profile.value,
        registeredDevices = adminRegisteredDevices.value,
        isLoadingDevices = isLoadingAdminDevices.value,
        messagesState = messagesState,
        notificationsState = NotificationsState(
            notifications = dashboard?.recent_notifications ?: emptyList(),
            onMarkNotificationsRead = launch {
                // The action object is built with both refreshes and then run with the scope, so
                // after marking, the feed (through the dashboard) and the chat unread counts can
                // reload.
                MarkNotificationsReadAction(refreshAdminMessages, refreshAdminDashboard, activity, forceAdminSessionExpiredLogout, adminDashboardError)(coroutineScope)
            },
            onClearNotifications = launch {
                // Takes the same two refreshes as mark-read. The feed's list comes only from the
                // dashboard's recent_notifications.
                clearNotifications(refreshAdminMessages, refreshAdminDashboard, activity, forceAdminSessionExpiredLogout, adminDashboardError)
            },
        ),
        studentsState = adminStudentsState(
            activity, adminSession, localSyncRepository, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, refreshAdminSyncSnapshot,
        ),
        attendanceState = adminAttendanceState(
            activity, localSyncRepository, adminDashboardError, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage,
        ),
        settingsState = adminSettingsState(
            activity, adminSession, activeTheme, adminSystemSettings, refreshAdminDashboard, showAdminSuccessToast,
            adminSuccessMessage, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage,
            isLoadingAdminDashboard, adminDashboardError,
        ),
        systemState = adminSystemState(activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage),
        licenseState = adminLicenseState(
            activity, isLoadingAdminDashboard, adminDashboardError, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage,
        ),
        quizState = quizState,
        gradebookState = adminGradebookState(
            activity, adminSession, localSyncRepository, showAdminSuccessToast, forceAdminSessionExpiredLogout,
            showAdminFailureDialog, adminFailureMessage, adminDashboardError, refreshAdminSyncSnapshot,
        ),
        topPerformersGradebookByClassId = emptyMap(),
        onRefreshTopPerformersGradebook = { _, _, _ -> },
        onGetCachedAtRiskStudents = { localSyncRepository.getCachedAtRiskStudents(owner) ?: emptyList() },
        onSaveCachedAtRiskStudents = { rows -> localSyncRepository.saveCachedAtRiskStudents(owner, rows) },
        onGetCachedAttendanceHistory = { _, _, _ -> emptyList() },
        onSaveCachedAttendanceHistory = { _, _, _, _ -> },
        calendarGradebook = adminCalendarGradebook.value,
        isLoadingCalendarGradebook = isLoadingAdminCalendarGradebook.value,
        onRefreshCalendarGradebook = { subjectId, classId ->
            coroutineScope.launch {
                // The loader writes into adminCalendarGradebook and its loading flag, which the
                // contract exposes on its next rebuild.
                AdminCalendarGradebookLoader(activity, forceAdminSessionExpiredLogout, localSyncRepository, adminCalendarGradebook,
                    isLoadingAdminCalendarGradebook)(subjectId, classId)
            }
        },
        calendarHolidays = adminCalendarHolidays.value,
        onRefreshCalendarHolidays = launch { refreshAdminCalendarHolidays(activity, forceAdminSessionExpiredLogout, adminCalendarHolidays) },
        onCreateCalendarHoliday = { title, date ->
            coroutineScope.launch { AdminHolidaysLoader(activity, { forceAdminSessionExpiredLogout(null) }, adminCalendarHolidays, date, title) }
        },
        onDeleteCalendarHoliday = { holidayId ->
            holidayId.toIntOrNull()?.let { id ->
                coroutineScope.launch { refreshAdminCalendarHolidaysJob(id, activity, forceAdminSessionExpiredLogout, adminCalendarHolidays) }
            }
        },
        resultsState = adminResultsState(
            activity, adminSession, localSyncRepository, adminDashboardError, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, refreshAdminSyncSnapshot,
        ).copy(
            // The dashboard carries the pending retake requests.
            retakeRequests = dashboard?.pending_retake_requests ?: emptyList(),
            onApproveRetake = retakeAction { request ->
                approveRetakeCoroutine(request, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage, activity,
                    forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage)
            },
            onRejectRetake = retakeAction { request ->
                RejectRetakeRequest(request, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage, activity,
                    forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage)(coroutineScope)
            },
            onApproveAllRetakes = launch {
                // Built and invoked at once, inside a coroutine. It gets refreshAdminDashboard,
                // and the retake list shown comes only from the dashboard's
                // pending_retake_requests.
                ApproveAllRetakesAction(refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage, activity,
                    forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage)()
            },
            onRejectAllRetakes = launch {
                // The counterpart of approve-all, taking the same refresh and message helpers.
                rejectAllRetakesCoroutine(activity, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
                    forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage)
            },
        ),
        syncState = syncState,
        adminProfileState = adminProfileState(
            activity, adminSession, adminDashboardData, showAdminSuccessToast, adminSuccessMessage, forceAdminSessionExpiredLogout,
            showAdminFailureDialog, adminFailureMessage,
        ),
        educatorSubscriptionStatus = educatorSubscriptionStatus.value,
        isLoading = isLoadingAdminDashboard.value,
        errorMessage = adminDashboardError.value,
        activeTheme = activeTheme.value,
        onRefresh = launch { refreshAdminDashboard(true) },
        onGetCachedEducatorClasses = { ownerUsername -> localSyncRepository.getCachedEducatorClasses(ownerUsername) },
        onReplaceEducatorClasses = { ownerUsername, items -> localSyncRepository.replaceEducatorClasses(ownerUsername, items) },
        onGetCachedEducatorClassStudents = { ownerUsername, classId -> localSyncRepository.getCachedEducatorClassStudents(ownerUsername, classId) },
        onReplaceEducatorClassStudents = { ownerUsername, classId, items -> localSyncRepository.replaceEducatorClassStudents(ownerUsername, classId, items) },
        onGetCachedEducatorRemovedClassStudents = { ownerUsername, classId ->
            localSyncRepository.getCachedEducatorRemovedClassStudents(ownerUsername, classId) ?: emptyList()
        },
        onReplaceEducatorRemovedClassStudents = { ownerUsername, classId, items ->
            localSyncRepository.replaceEducatorRemovedClassStudents(ownerUsername, classId, items)
        },
        onGetCachedEducatorClassPostComments = { ownerUsername, classId, postId ->
            localSyncRepository.getCachedEducatorClassPostComments(ownerUsername, classId, postId) ?: emptyList()
        },
        onReplaceEducatorClassPostComments = { ownerUsername, classId, postId, items ->
            localSyncRepository.replaceEducatorClassPostComments(ownerUsername, classId, postId, items)
        },
        onGetCachedClassPosts = { classId -> localSyncRepository.getCachedClassPosts(classId) },
        onReplaceClassPosts = { classId, items -> localSyncRepository.replaceClassPosts(classId, items) },
        onCacheClassPostMediaFiles = { classId ->
            localSyncRepository.cacheClassPostMediaFiles(activity, localSyncRepository.getCachedClassPosts(classId))
        },
        onGetCachedEducatorClassMaterials = { ownerUsername, classId -> localSyncRepository.getCachedEducatorClassMaterials(ownerUsername, classId) },
        onReplaceEducatorClassMaterials = { ownerUsername, classId, items -> localSyncRepository.replaceEducatorClassMaterials(ownerUsername, classId, items) },
        onGetCachedEducatorClassTasks = { ownerUsername, classId -> localSyncRepository.getCachedEducatorClassTasks(ownerUsername, classId) },
        onReplaceEducatorClassTasks = { ownerUsername, classId, items -> localSyncRepository.replaceEducatorClassTasks(ownerUsername, classId, items) },
        onGetCachedEducatorTaskSubmissions = { ownerUsername, classId, taskId ->
            localSyncRepository.getCachedEducatorTaskSubmissions(ownerUsername, classId, taskId)
        },
        onReplaceEducatorTaskSubmissions = { ownerUsername, classId, taskId, payload ->
            localSyncRepository.replaceEducatorTaskSubmissions(ownerUsername, classId, taskId, payload)
        },
        onGetEducatorTaskGradeDraft = { ownerUsername, taskId, submissionId ->
            localSyncRepository.getEducatorTaskGradeDraft(ownerUsername, taskId, submissionId)
        },
        onSaveEducatorTaskGradeDraft = { ownerUsername, taskId, submissionId, score, feedback ->
            localSyncRepository.saveEducatorTaskGradeDraft(ownerUsername, taskId, submissionId, score?.toString().orEmpty(), feedback.orEmpty(), true)
        },
        onDeleteEducatorTaskGradeDraft = { ownerUsername, taskId, submissionId ->
            localSyncRepository.deleteEducatorTaskGradeDraft(ownerUsername, taskId, submissionId)
        },
        onGetCachedEducatorClassAttendanceSchedules = { ownerUsername, classId ->
            localSyncRepository.getCachedEducatorClassAttendanceSchedules(ownerUsername, classId)
        },
        onReplaceEducatorClassAttendanceSchedules = { ownerUsername, classId, items ->
            localSyncRepository.replaceEducatorClassAttendanceSchedules(ownerUsername, classId, items)
        },
        onGetCachedEducatorClassAttendanceRecord = { ownerUsername, classId, scheduleId, date ->
            localSyncRepository.getCachedEducatorClassAttendanceRecord(ownerUsername, classId, scheduleId, date)
        },
        onHasPendingEducatorClassAttendanceRecord = { ownerUsername, classId, scheduleId, date ->
            localSyncRepository.hasPendingEducatorClassAttendanceRecord(ownerUsername, classId, scheduleId, date)
        },
        // Saved locally as pending (the attendance upload sends it); the class's schedules come back.
        onSaveEducatorClassAttendanceRecord = { ownerUsername, classId, scheduleId, date, record ->
            localSyncRepository.saveEducatorClassAttendanceRecord(ownerUsername, classId, scheduleId, date, record, true)
            localSyncRepository.getCachedEducatorClassAttendanceSchedules(ownerUsername, classId)
        },
        onOpenSubscriptionActivation = onOpenSubscriptionActivation,
        onRefreshDevices = launch { refreshAdminDevices(true) },
        onRevokeDevice = adminDeviceRevoker(
            adminRegisteredDevices.value,
            AdminDeviceSelectedHandler(
                coroutineScope, activity, refreshAdminDevices, showAdminSuccessToast, adminSuccessMessage, forceAdminSessionExpiredLogout,
                showAdminFailureDialog, adminFailureMessage, isLoadingAdminDevices, adminPhase2Profile, adminSession,
            ),
        ),
        onLogout = onLogout,
        pushClassDeepLinkClassId = pushClassDeepLinkClassId,
        pushClassDeepLinkTab = pushClassDeepLinkTab,
        pushClassDeepLinkTaskId = pushClassDeepLinkTaskId,
        pushClassDeepLinkSignal = pushClassDeepLinkSignal,
        pushOpenMessagesSignal = pushOpenMessagesSignal,
        pushOpenClassGroupId = pushOpenClassGroupId.value,
        onClassGroupDeepLinkConsumed = { pushOpenClassGroupId.value = null },
    )
}

/**
 * Screen.AdminDashboard: the dashboard's own screen state (section, badges, dialogs, pending
 * deep-link targets) around the host, AdminDashboardScreen, for the contract built above. A list's
 * badge counts what came in since the educator last opened it.
 */
@Composable
internal fun AdminDashboardRoute(contract: AdminDashboardContract) {
    // Used by the drawer and the screen for drawer animation and section actions.
    val scope = rememberCoroutineScope()
    // Every visit opens on Overview. The section is kept across contract rebuilds because it is
    // not keyed.
    val selectedSection = remember { mutableStateOf(AdminSection.Overview) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Set when another part of the screen asks to open a chat with a given user, and consumed by
    // the Messages section.
    val pendingMessageRecipientUsername = remember { mutableStateOf<String?>(null) }
    val studentActionStatusMessage = remember { mutableStateOf<String?>(null) }
    val studentActionStatusIsError = remember { mutableStateOf(false) }
    // How many retake requests the educator has already seen. The badge is the list size minus
    // this, floored at zero. For example, 5 requests with 3 seen shows 2, and a list that shrinks
    // to 1 shows 0.
    val clearedRetakeCount = remember { mutableIntStateOf(0) }
    // The same as the retake count, but measured against the dashboard's unread notification
    // count.
    val clearedFeedCount = remember { mutableIntStateOf(0) }
    val showRetakesDialog = remember { mutableStateOf(false) }
    val showFeedsDialog = remember { mutableStateOf(false) }
    val showAdminAvatarEditor = remember { mutableStateOf(false) }
    // Pending deep-link targets (tab, class, task) held here until the Classes section consumes
    // them.
    val pendingClassesTab = remember { mutableStateOf<String?>(null) }
    val pendingClassId = remember { mutableStateOf<String?>(null) }
    val pendingTaskId = remember { mutableStateOf<String?>(null) }
    // Kept only in memory, so the setup checklist shows again the next time this route enters the
    // composition.
    val checklistDismissedThisSession = remember { mutableStateOf(false) }
    val isBatchPrint = remember { mutableStateOf(false) }
    // A non-null list means the print options dialog is open. It holds one quiz, or the selected
    // ones when isBatchPrint is true.
    val showPrintOptionsQuizzes = remember { mutableStateOf<List<AdminQuizListItem>?>(null) }
    // Passed through even though showOnboardingTour is always false here.
    val tourStepIndex = remember { mutableStateOf(0) }
    val checklistTargetSettingsType = remember { mutableStateOf<AdminSettingsType?>(null) }
    // The UI model's copy of the server checklist, filled by the effect below.
    val setupChecklistSteps = remember { mutableStateOf<List<AdminSetupChecklistStep>>(emptyList()) }
    // Set by the screen when the TOS workspace is open, and fed back to it as
    // isTosWorkspaceActive.
    val tosWorkspaceReported = remember { mutableStateOf(false) }
    // The class-workspace counterpart of tosWorkspaceReported, fed back as isClassWorkspaceActive.
    val classWorkspaceReported = remember { mutableStateOf(false) }
    // Set from the drawer's logout entry, and read by the confirmation dialog below.
    val showLogoutConfirmation = remember { mutableStateOf(false) }
    // Zero while no dashboard is loaded, which also makes the feed badge zero.
    val unreadFeedCount = contract.dashboard?.stats?.unread_notifications ?: 0
    // The server's setup checklist (LoadSetupChecklistEffect), loaded for each educator.
    val serverChecklistSteps = remember { mutableStateOf<List<app.dto.AdminSetupChecklistStep>>(emptyList()) }
    // Reloads the checklist whenever the educator changes.
    LaunchedEffect(contract.ownerAdminUsername) {
        // Given the holder state to fill. The conversion on the next line copies whatever the
        // state holds once this call returns.
        LoadSetupChecklistEffect(serverChecklistSteps)
        // Maps the DTO's id, label, done and settings_type one to one into the UI model.
        setupChecklistSteps.value = serverChecklistSteps.value.map { AdminSetupChecklistStep(it.id, it.label, it.done, it.settings_type) }
    }
    // The drawer (the bottom bar's last item and the top bar open it) lists every section; while
    // closed it is off screen, and kept out of the semantics tree.
    ModalNavigationDrawer(drawerState = drawerState, drawerContent = {
        ModalDrawerSheet(modifier = if (drawerState.isClosed) Modifier.clearAndSetSemantics { } else Modifier, content = ModalDrawerSheetContent(
            contract, showAdminAvatarEditor, selectedSection, scope, studentActionStatusMessage,
            studentActionStatusIsError, drawerState, showLogoutConfirmation,
        ))
    }) {
    // The layout is a tablet from 600dp wide up, so 600 is a tablet and 599 is a phone. The
    // message badge is the sum of the per-thread unread counts, without any seen-count
    // subtraction.
    AdminDashboardScreen(
        pendingMessageRecipientUsername = pendingMessageRecipientUsername,
        contract = contract,
        isTabletLayout = LocalConfiguration.current.screenWidthDp >= 600,
        selectedSection = selectedSection,
        studentActionStatusMessage = studentActionStatusMessage,
        studentActionStatusIsError = studentActionStatusIsError,
        scope = scope,
        drawerState = drawerState,
        isTosWorkspaceActive = tosWorkspaceReported.value,
        isClassWorkspaceActive = classWorkspaceReported.value,
        visibleRetakeBadge = (contract.retakeRequests.size - clearedRetakeCount.intValue).coerceAtLeast(0),
        visibleFeedBadge = (unreadFeedCount - clearedFeedCount.intValue).coerceAtLeast(0),
        clearedFeedCount = clearedFeedCount,
        unreadFeedCount = unreadFeedCount,
        showFeedsDialog = showFeedsDialog,
        // The messages badge joins with the Messages section's unread counts.
        visibleMessageBadge = contract.unreadCountsByThread.values.sum(),
        showAdminAvatarEditor = showAdminAvatarEditor,
        clearedRetakeCount = clearedRetakeCount,
        showRetakesDialog = showRetakesDialog,
        selectedSectionState = selectedSection,
        openQuizJsonEditor = { },
        pendingClassesTab = pendingClassesTab,
        pendingClassId = pendingClassId,
        pendingTaskId = pendingTaskId,
        showOnboardingTour = false,
        onChecklistStepClick = contract.ChecklistStepClickHandler(checklistTargetSettingsType, selectedSection),
        checklistDismissedThisSession = checklistDismissedThisSession,
        isBatchPrint = isBatchPrint,
        showPrintOptionsQuizzes = showPrintOptionsQuizzes,
        tourStepIndex = tourStepIndex,
        checklistTargetSettingsType = checklistTargetSettingsType,
        setupChecklistSteps = setupChecklistSteps,
        tosWorkspaceReported = tosWorkspaceReported,
        classWorkspaceReported = classWorkspaceReported,
    )
    }
    // A live session the educator opened (a class's Go live) and its summary cover the dashboard.
    com.belsavia.smasapp.ui.live.EducatorLiveSessionHost(contract.ownerAdminUsername)
    // Confirming goes through the contract's logout button. Cancelling or dismissing only hides
    // the dialog.
    if (showLogoutConfirmation.value) {
        AlertDialog(
            onDismissRequest = { showLogoutConfirmation.value = false },
            title = { ConfirmLogoutText() },
            confirmButton = { contract.LogoutConfirmButton(showLogoutConfirmation) },
            dismissButton = { LogoutCancelButton(showLogoutConfirmation) },
        )
    }
    // The retake-requests dialog (the top bar's retake button, the overview's retake figure): each
    // request approved or rejected, or all at once.
    if (showRetakesDialog.value) {
        // The requests and callbacks are read from the contract on each recomposition, so
        // approvals that reload the dashboard update the list while the dialog is open.
        AlertDialog(
            onDismissRequest = hideRetakesDialogAction(showRetakesDialog),
            title = { Text("Retake Requests") },
            text = {
                RetakeRequestsContent(
                    retakeRequests = contract.retakeRequests,
                    onApproveRetake = contract.resultsState.onApproveRetake,
                    onRejectRetake = contract.resultsState.onRejectRetake,
                    onApproveAllRetakes = contract.resultsState.onApproveAllRetakes,
                    onRejectAllRetakes = contract.resultsState.onRejectAllRetakes,
                )
            },
            confirmButton = { ShowRetakesDialogContent(showRetakesDialog) },
        )
    }
    // The current-feeds sheet (the top bar's feed button, the overview's notification figure): the
    // notifications with refresh, mark-all-read and clear, clear asking first.
    if (showFeedsDialog.value) {
        // Remembered inside the branch, so it leaves the composition when the sheet closes and
        // starts false each time the sheet reopens.
        val showClearConfirmation = remember { mutableStateOf(false) }
        // A plain Dialog hosts the sheet's own layout instead of an AlertDialog's title, text and
        // button slots.
        Dialog(onDismissRequest = { showFeedsDialog.value = false }) {
            // The helper returns a composable lambda, which the trailing () invokes here in place.
            NotificationsSheetContent(
                contract.notifications, { showFeedsDialog.value = false }, unreadFeedCount, contract.onRefresh,
                contract.onMarkNotificationsRead, showClearConfirmation,
            )()
        }
        // Drawn while the feeds sheet is still shown. Clearing happens only through the confirm
        // button, which receives onClearNotifications.
        if (showClearConfirmation.value) {
            // Dismissing and the Cancel button share one action that only hides this confirmation.
            AlertDialog(
                onDismissRequest = DismissClearConfirmationAction(showClearConfirmation),
                title = { Text("Clear notifications") },
                text = { Text("Remove all notifications?") },
                confirmButton = {
                    TextButton(onClick = ConfirmClearNotifications(showClearConfirmation, contract.onClearNotifications)) { Text("Clear") }
                },
                dismissButton = { TextButton(onClick = DismissClearConfirmationAction(showClearConfirmation)) { Text("Cancel") } },
            )
        }
    }
    // The print options (the Assessment section's PDF button for one quiz, its batch print for the
    // selected ones): the answer key in or out, then the questionnaire PDF or one merged PDF.
    showPrintOptionsQuizzes.value?.let { quizzes ->
        val includeAnswers = remember(quizzes) { mutableStateOf(false) }
        // Read once, so the title, the answer-key text and the export choice all use the same
        // mode.
        val isBatch = isBatchPrint.value
        // Dismissing clears the quiz list, which closes the dialog.
        AlertDialog(
            onDismissRequest = ClearPrintOptionsAction(showPrintOptionsQuizzes),
            title = PrintOptionsContent(isBatch),
            text = AnswerKeyOptionsContent(isBatch, quizzes.size, includeAnswers),
            confirmButton = ConfirmIncludeAnswersContent({ withKey ->
                showPrintOptionsQuizzes.value = null
                // The list is cleared before exporting, so the dialog closes whichever export
                // runs.
                if (isBatch) {
                    // The quiz ids are joined with commas, for example 3 and 7 give "3,7". withKey
                    // is passed as "true" or "false".
                    contract.quizState.onExportMergedPdf(quizzes.joinToString(",") { it.quiz_id.toString() }, withKey.toString())
                } else {
                    // Single mode exports only the first quiz as a "questionnaire" PDF, with the
                    // answer key flag as text.
                    contract.quizState.onExportPdf(quizzes.first().quiz_id.toString(), "questionnaire", withKey.toString())
                }
            }, includeAnswers),
            dismissButton = { TextButton(onClick = ClearPrintOptionsAction(showPrintOptionsQuizzes)) { Text("Cancel") } },
        )
    }
}
