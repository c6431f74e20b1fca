/*
 * Sends one request to clear student activity logs, either for the listed usernames or for all of
 * them when clearAll is set. It then reports the result: a success toast followed by a log
 * refresh, a forced logout on an unauthorized status, or a failure dialog titled "Delete Failed".
 */
package com.belsavia.smasapp

import app.dto.AdminClearRuntimeActivityRequest
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal class DeleteAdminActivityLogsAction(
    private val usernames: List<String>,
    private val clearAll: Boolean,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val refreshAdminActivityLogs: suspend () -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = AdminApiClient.adminApiService.clearStudentActivityLogs(
                AdminClearRuntimeActivityRequest(
                    usernames = usernames,
                    clear_all = clearAll
                )
            )
            val body = response.body()
            val status = response.code()
            // Success needs a 2xx code and success == true in the body; after this check the body
            // is smart-cast to non-null, so body.message needs no null check.
            if (response.isSuccessful && body?.success == true) {
                showAdminSuccessToast(
                    adminSuccessMessage(
                        body.message,
                        "Activity logs deleted."
                    )
                )
                // The refresh is a suspend call made inline, so invoke returns only once the logs
                // have been reloaded.
                refreshAdminActivityLogs()
            } else if (activity.isUnauthorizedStatus(status)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                // adminFailureMessage receives the body message, the error body text and a
                // fallback such as "Unable to delete logs (404)", and its own code chooses among
                // them.
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        response.errorBody()?.string(),
                        "Unable to delete logs ($status)"
                    ),
                    "Delete Failed"
                )
            }
        } catch (exception: Exception) {
            // A thrown exception always shows the failure dialog and never a logout, because no
            // status code is known here.
            showAdminFailureDialog(
                exception.localizedMessage ?: "Unable to delete logs.",
                "Delete Failed"
            )
        }
    }
}
