/*
 * Turns AdminStudentDeleteCoroutine into a plain (List<String>) -> Unit callback that UI code can
 * call without a coroutine scope of its own. Each call starts a new coroutine in the supplied
 * scope and returns at once. This class neither waits for nor cancels any earlier launch.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [AdminStudentDeleteCoroutine] in [coroutineScope] for the given usernames.
 */
class AdminSaveStudentsHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminStudent: MutableState<Boolean>,
) : (List<String>) -> Unit {
    override fun invoke(usernames: List<String>) {
        // The job belongs to coroutineScope, so cancelling that scope also cancels a deletion in
        // progress. The returned Job handle is not kept.
        coroutineScope.launch {
            AdminStudentDeleteCoroutine(
                usernames = usernames,
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminStudent = isSavingAdminStudent,
            )
        }
    }
}
