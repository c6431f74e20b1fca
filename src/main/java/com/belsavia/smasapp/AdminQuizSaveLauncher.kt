/*
 * Builds a callback that takes a quiz defaults update request and launches
 * AdminQuizDefaultsSaveCoroutine on the supplied scope, returning without waiting for it. The
 * cache store, activity, refresh and feedback callbacks and the quiz state holders are captured
 * once when the launcher is built. They are passed through unchanged, so every launched save reads
 * and writes the same shared state.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizDefaults

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminQuizDefaultsUpdateRequest

/**
 * The returned lambda does no checks of its own, not even on isSavingAdminQuizDefaults, so each
 * invocation starts an independent coroutine.
 */
private fun AdminQuizSaveLauncher(
    coroutineScope: CoroutineScope,
    localSyncRepository: LocalCacheStore,
    refreshAdminQuizDefaults: suspend (Boolean) -> Unit,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminQuizDefaults: MutableState<Boolean>,
    adminQuizDefaults: MutableState<AdminQuizDefaults?>,
    adminQuizzes: MutableState<List<AdminQuiz>>,
    adminSelectedQuizDetail: MutableState<AdminQuizDetail?>,
    adminQuizEditorSeed: MutableState<AdminQuizEditorSeed?>
): (AdminQuizDefaultsUpdateRequest) -> Unit = { request: AdminQuizDefaultsUpdateRequest ->
    coroutineScope.launch {
        // The request is the only value that varies per call; cancelling coroutineScope also
        // cancels any save still running here.
        AdminQuizDefaultsSaveCoroutine(
            request = request,
            localSyncRepository = localSyncRepository,
            refreshAdminQuizDefaults = refreshAdminQuizDefaults,
            refreshAdminQuizzes = refreshAdminQuizzes,
            refreshAdminDashboard = refreshAdminDashboard,
            showAdminSuccessToast = showAdminSuccessToast,
            adminSuccessMessage = adminSuccessMessage,
            activity = activity,
            forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
            showAdminFailureDialog = showAdminFailureDialog,
            adminFailureMessage = adminFailureMessage,
            isSavingAdminQuizDefaults = isSavingAdminQuizDefaults,
            adminQuizDefaults = adminQuizDefaults,
            adminQuizzes = adminQuizzes,
            adminSelectedQuizDetail = adminSelectedQuizDetail,
            adminQuizEditorSeed = adminQuizEditorSeed
        )
    }
}
