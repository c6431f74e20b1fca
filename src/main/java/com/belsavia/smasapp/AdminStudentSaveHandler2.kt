/*
 * Starts an admin bulk student update when called with a request and a completion callback. It
 * holds the UI-side pieces: dashboard refresh, success toast, failure dialog, forced logout,
 * failure-message builder and the saving flag. It hands these and the request to
 * AdminBulkUpdateContinuation inside a coroutine launched in the given scope. invoke returns once
 * the coroutine is launched, not when the save finishes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentBulkUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminStudentSaveHandler2(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val isSavingAdminStudent: MutableState<Boolean>
) : (AdminStudentBulkUpdateRequest, (Boolean, String) -> Unit) -> Unit {
    override fun invoke(request: AdminStudentBulkUpdateRequest, onComplete: (Boolean, String) -> Unit) {
        // The request and callback are captured per call, so each invocation launches its own
        // coroutine tied to the shared scope's lifetime.
        coroutineScope.launch(
            block = { AdminBulkUpdateContinuation(
                request = request,
                refreshAdminDashboard = refreshAdminDashboard,
                onComplete = onComplete,
                showAdminSuccessToast = showAdminSuccessToast,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                adminFailureMessage = adminFailureMessage,
                showAdminFailureDialog = showAdminFailureDialog,
                isSavingAdminStudent = isSavingAdminStudent
            ) }
        )
    }
}
