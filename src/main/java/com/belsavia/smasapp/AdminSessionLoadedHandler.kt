/*
 * Handles a successful admin sign-in by replacing any student state with the admin session. It
 * clears the logged-in and displayed student and registers the session with SessionHolder. It then
 * persists the session through preferences and the activity's save methods, schedules offline
 * sync, and picks the theme for that admin. Finally it launches dashboard work on the given scope.
 * The MutableState fields are shared with the UI, so each write here changes what the screen
 * shows.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import app.dto.StudentData
import com.belsavia.smasapp.network.SessionHolder
import com.belsavia.smasapp.ui.admin.offline.OfflineSyncCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminSessionLoadedHandler(
    private val activity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val loggedInStudent: MutableState<StudentData?>,
    private val displayedStudentProfile: MutableState<StudentData?>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activeTheme: MutableState<AppTheme>,
    private val routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    private val refreshAdminPhase2Profile: suspend (Boolean) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>
) : Function2<AdminMobileSession, String?, Unit> {

    override fun invoke(session: AdminMobileSession, resolvedUsername: String?) {
        activity.clearLoggedInStudent(null)
        loggedInStudent.value = null
        displayedStudentProfile.value = null
        SessionHolder.setSession(session)
        // A blank admin username skips the JSON snapshot under offline_admin_last_session, but the
        // session is still held and saved below.
        if (!session.adminUsername.isBlank()) {
            val editor = activity.appPrefs.edit()
            editor.putString("offline_admin_last_session", activity.gson.toJson(session))
            editor.apply()
        }
        // A null or blank name counts as absent, so no offline session is saved under an empty
        // username.
        val username = resolvedUsername?.takeUnless { it.isBlank() }
        if (username != null) {
            activity.saveOfflineAdminSession(session, username)
        }
        adminSession.value = session
        activity.saveAdminSession(session)
        // The educator's classes are kept on the phone from now on (EducatorOfflineSyncWorker, the
        // periodic unique work "educator_offline_sync").
        OfflineSyncCoordinator.scheduleSync(activity)
        activeTheme.value = activity.getActiveTheme(adminUsername = session.adminUsername)
        coroutineScope.launch {
            AdminDashboardLoadCoroutine(
                routeEducatorFromSubscriptionStatus,
                refreshAdminPhase2Profile,
                isLoadingAdminDashboard
            )
        }
    }
}
