/*
 * Builds the students part of the admin dashboard as Compose state. The remembered holders are the
 * student list, the editor seed, the create-mode and saving flags, and the viewed student's
 * classes and attendance summary. Their current values and the action callbacks are packed into a
 * StudentsState. Refreshing the list shows the cached students first, then replaces them with the
 * server's list and writes that list back to the cache. Create, update and delete run in the
 * composition's coroutine scope and receive refreshAfterChange, which reloads the dashboard and
 * then the list. Holders keyed on the trimmed admin username start fresh when a different admin is
 * signed in.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminMobileSession
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentItem
import app.dto.ClassInfo
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.StudentsState
import com.belsavia.smasapp.ui.admin.toClassInfo
import kotlinx.coroutines.launch

/**
 * The dashboard's studentsState, as the missing MainActivity held it: the educator's students
 * (listAdminStudents, cached per educator in the local repository), the editor seed and create
 * mode, and the root-package student actions for create (adminCreateStudentAction), update
 * (AdminStudentUpdater) and delete (AdminStudentDeleteCoroutine). Each action's dashboard refresh
 * also reloads the list.
 *
 * The viewed student's classes (getAdminMobileStudentClasses) and attendance summary
 * (LoadAttendanceSummaryCoroutine) feed the student profile.
 *
 * The offline create and update reload the Synchronization counts (refreshAdminSyncSnapshot, the
 * sync state's loader) after they queue.
 *
 * Not joined yet: bulk update and avatars.
 */
@Composable
internal fun adminStudentsState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    refreshAdminSyncSnapshot: suspend () -> Unit,
): StudentsState {
    val coroutineScope = rememberCoroutineScope()
    // The session's admin username, trimmed, or an empty string when no session is held; for
    // example " ana " becomes "ana". It keys the per-educator cache reads and writes and the
    // remembered holders below.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    // Keyed on owner, so when another admin signs in the list starts empty again instead of
    // showing the previous educator's students. The editor and saving flags below are not keyed
    // and carry over.
    val adminStudents = remember(owner) { mutableStateOf<List<AdminStudentItem>>(emptyList()) }
    val adminStudentEditorSeed = remember { mutableStateOf<AdminStudentItem?>(null) }
    val isAdminStudentCreateMode = remember { mutableStateOf(false) }
    val isSavingAdminStudent = remember { mutableStateOf(false) }
    // The viewed student's classes and attendance summary (the profile's).
    val viewedStudentClasses = remember(owner) { mutableStateOf<List<ClassInfo>>(emptyList()) }
    val isLoadingViewedStudentClasses = remember { mutableStateOf(false) }
    val viewedStudentAttendanceSummary = remember(owner) { mutableStateOf<AdminStudentAttendanceSummaryResponse?>(null) }
    val isLoadingViewedStudentAttendanceSummary = remember { mutableStateOf(false) }
    // Adapts showAdminFailureDialog, whose parameters are nullable, to the non-null (message,
    // title) shape that the student actions take.
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }

    val refreshAdminStudents: suspend () -> Unit = {
        // The cached list shows while the server answers; a failed request keeps it.
        // The cache is read and written in their own coroutines: Room resumes on its own thread, and
        // the actions that call this go on to show toasts on the main thread.
        if (adminStudents.value.isEmpty()) coroutineScope.launch {
            val cached = localSyncRepository.getCachedStudents(owner)
            // Checked again inside the coroutine because the server response may already have
            // filled the list while the cache was being read. Without this check the older cached
            // rows would replace the fresh ones.
            if (adminStudents.value.isEmpty()) adminStudents.value = cached
        }
        try {
            val response = AdminApiClient.adminApiService.listAdminStudents()
            val body = response.body()
            // The request counts as a success only when the HTTP status is successful and the body
            // reports success. A null body falls through to the unauthorized check.
            if (response.isSuccessful && body?.success == true) {
                adminStudents.value = body.students
                // The cache write is launched and not awaited, so the visible list is already
                // updated when this lambda returns.
                coroutineScope.launch { localSyncRepository.replaceStudents(owner, body.students) }
            } else if (activity.isUnauthorizedStatus(response.code())) {
                // Only an unauthorized status signs the admin out. Any other failed status leaves
                // the current list in place and shows nothing.
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the cached list stays.
        }
    }
    // Reloads the dashboard first and the student list second. The loader flag reaches only the
    // dashboard refresh.
    val refreshAfterChange: suspend (Boolean) -> Unit = { showLoader ->
        refreshAdminDashboard(showLoader)
        refreshAdminStudents()
    }

    // Each field reads a state value during composition, so a write to any of these holders
    // rebuilds this StudentsState.
    return StudentsState(
        items = adminStudents.value,
        editorSeed = adminStudentEditorSeed.value,
        isCreateMode = isAdminStudentCreateMode.value,
        isSaving = isSavingAdminStudent.value,
        viewedStudentClasses = viewedStudentClasses.value,
        isLoadingViewedStudentClasses = isLoadingViewedStudentClasses.value,
        viewedStudentAttendanceSummary = viewedStudentAttendanceSummary.value,
        isLoadingViewedStudentAttendanceSummary = isLoadingViewedStudentAttendanceSummary.value,
        onRefresh = { coroutineScope.launch { refreshAdminStudents() } },
        onBulkUpdate = { _, _ -> },
        onDelete = { usernames ->
            coroutineScope.launch {
                // All the given usernames go to a single delete action run, which also receives
                // the saving flag and refreshAfterChange.
                AdminStudentDeleteCoroutine(
                    usernames, refreshAfterChange, showAdminSuccessToast, adminSuccessMessage, activity,
                    forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminStudent,
                ).run()
            }
        },
        onUploadAvatar = { },
        onClearAvatar = { },
        onUpdateAvatarFraming = { _, _, _, _, _ -> },
        onCreate = {
            adminStudentEditorSeed.value = AdminStudentItem(username = "", full_name = "")
            isAdminStudentCreateMode.value = true
        },
        onEdit = { student ->
            adminStudentEditorSeed.value = student
            isAdminStudentCreateMode.value = false
        },
        onDismissEditor = {
            adminStudentEditorSeed.value = null
            isAdminStudentCreateMode.value = false
        },
        onSaveNew = { request ->
            coroutineScope.launch {
                // Create receives the editor seed, the create-mode flag, the list and session
                // holders and the sync loader. This is the same set the updater gets, apart from
                // the original username.
                adminCreateStudentAction(
                    request, refreshAfterChange, showAdminSuccessToast, activity, forceAdminSessionExpiredLogout,
                    failureDialog, adminFailureMessage, localSyncRepository, refreshAdminSyncSnapshot, isSavingAdminStudent,
                    adminStudentEditorSeed, isAdminStudentCreateMode, adminStudents, adminSession,
                )
            }
        },
        onSaveExisting = { originalUsername, request ->
            coroutineScope.launch {
                // The updater is built with the username the student had before editing, kept
                // separate from the request, and is run at once through its invoke operator.
                AdminStudentUpdater(
                    originalUsername, request, refreshAfterChange, showAdminSuccessToast, activity,
                    forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, localSyncRepository, refreshAdminSyncSnapshot,
                    isSavingAdminStudent, adminStudentEditorSeed, isAdminStudentCreateMode, adminStudents, adminSession,
                )()
            }
        },
        onLoadStudentClasses = { username ->
            // The flag is up before the request starts, so the last student's classes never read as this one's.
            isLoadingViewedStudentClasses.value = true
            viewedStudentClasses.value = emptyList()
            coroutineScope.launch {
                try {
                    val response = AdminApiClient.adminApiService.getAdminMobileStudentClasses(username)
                    val body = response.body()
                    if (response.isSuccessful && body?.success == true) {
                        // Each class DTO is converted with toClassInfo. On any failure the list
                        // stays empty, because it was cleared before the launch.
                        viewedStudentClasses.value = body.classes.map { it.toClassInfo() }
                    } else if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                    }
                } catch (e: Exception) {
                    // Offline: the profile shows no classes.
                } finally {
                    // Runs after success, failure or an exception, so the classes spinner always
                    // stops.
                    isLoadingViewedStudentClasses.value = false
                }
            }
        },
        onLoadStudentAttendanceSummary = { username ->
            coroutineScope.launch {
                // The loader receives the loading flag and the summary holder and is the only code
                // here that writes either of them.
                LoadAttendanceSummaryCoroutine(username, isLoadingViewedStudentAttendanceSummary, viewedStudentAttendanceSummary)
            }
        },
    )
}
