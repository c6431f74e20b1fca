/*
 * Builds a callback that takes a student create request and launches AdminCreateStudentAction on
 * the supplied scope, returning without waiting for it. The callbacks, cache store, activity and
 * the student and session state holders are captured once when the launcher is built. They are
 * forwarded unchanged, so every launched action shares the same state.
 */
package com.belsavia.smasapp

import app.dto.AdminSession
import app.dto.AdminStudent

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminStudentCreateRequest

/**
 * The returned lambda does no checks of its own, not even on isSavingAdminStudent, so each call
 * starts a separate coroutine tied to the scope's lifetime.
 */
private fun AdminStudentSaveLauncher(
    coroutineScope: CoroutineScope,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    localSyncRepository: LocalCacheStore,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    isSavingAdminStudent: MutableState<Boolean>,
    adminStudentEditorSeed: MutableState<AdminStudentEditorSeed?>,
    isAdminStudentCreateMode: MutableState<Boolean>,
    adminStudents: MutableState<List<AdminStudent>>,
    adminSession: MutableState<AdminSession?>
): (AdminStudentCreateRequest) -> Unit = { request: AdminStudentCreateRequest ->
    coroutineScope.launch {
        // Only the request changes between calls; everything else is fixed by the launcher's own
        // arguments.
        AdminCreateStudentAction(
            request = request,
            refreshAdminDashboard = refreshAdminDashboard,
            showAdminSuccessToast = showAdminSuccessToast,
            activity = activity,
            forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
            showAdminFailureDialog = showAdminFailureDialog,
            adminFailureMessage = adminFailureMessage,
            localSyncRepository = localSyncRepository,
            refreshAdminSyncSnapshot = refreshAdminSyncSnapshot,
            isSavingAdminStudent = isSavingAdminStudent,
            adminStudentEditorSeed = adminStudentEditorSeed,
            isAdminStudentCreateMode = isAdminStudentCreateMode,
            adminStudents = adminStudents,
            adminSession = adminSession
        )
    }
}
