/*
 * Clears a student's avatar on the server, then reloads the admin student list so the screen
 * state, the local cache and any open editor show the change. A failure ends in either a forced
 * logout or a failure dialog. setShowConfirm is called with true before the request and with false
 * in finally, so the false call runs on every path, including early returns and exceptions.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import app.dto.AdminStudent
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.AdminAvatarClearAction(
    username: String,
    localSyncRepository: LocalCacheStore,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminStudent: MutableState<Boolean>,
    adminStudents: MutableState<List<AdminStudent>>,
    adminSession: MutableState<AdminSession?>,
    adminStudentEditorSeed: MutableState<AdminStudent?>
) {
    setShowConfirm(true, isSavingAdminStudent)
    try {
        val response = AdminApiClient.adminApiService.clearStudentAvatarForUser(username)
        val body = response.body()
        val status = response.code()
        // A request counts as failed on a non-2xx code, a missing body, or a body whose success
        // flag is false. The status is read first so the fallback text can quote it, e.g. "Avatar
        // clear failed (500)".
        if (!response.isSuccessful || body == null || !body.success) {
            // An unauthorized status leads to a forced logout with no dialog.
            if (activity.isUnauthorizedStatus(status)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                showAdminFailureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Avatar clear failed ($status)"),
                    "Avatar Clear Failed"
                )
            }
            // Returning inside try still runs finally.
            return
        }

        // The avatar is already cleared by this point, so a failed reload only falls back to
        // refreshAdminDashboard and is not reported as an error.
        val refreshed = AdminApiClient.adminApiService.listAdminStudents()
        val refreshedBody = refreshed.body()
        if (refreshed.isSuccessful && refreshedBody != null && refreshedBody.success) {
            adminStudents.value = refreshedBody.students.orEmpty()
            // The cache gets the list just assigned to adminStudents, so it matches what the
            // screen shows.
            localSyncRepository.replaceStudents(
                adminUsername = adminSession.value?.adminUsername?.trim().orEmpty(),
                lessons = adminStudents.value
            )
            // Point the open editor at the refreshed copy of the same student, if there is one
            adminStudentEditorSeed.value = adminStudentEditorSeed.value?.let { seed ->
                adminStudents.value.firstOrNull { it.username.equals(seed.username, ignoreCase = true) } ?: seed
            }
        } else {
            refreshAdminDashboard(false)
        }

        // body is non-null here because of the early return. The toast uses the clear response's
        // message, not the reload's.
        showAdminSuccessToast(adminSuccessMessage(body.message, "Student avatar cleared successfully."))
    } catch (e: Exception) {
        showAdminFailureDialog(e.localizedMessage ?: "Unable to clear avatar.", "Avatar Clear Failed")
    } finally {
        setShowConfirm(false, isSavingAdminStudent)
    }
}
