/*
 * Loads the student dashboard for the signed-in student and the active instructor. On success it
 * applies the data, saves it as a local snapshot and triggers an app update check. An unauthorized
 * status forces a session-expired logout. Any other failure or exception falls back to the saved
 * snapshot with an offline message, or shows an error text if no snapshot exists.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentData
import app.dto.DashboardResponse
import com.belsavia.smasapp.ui.auth.extractErrorMessage

internal class LoadDashboardCoroutine(
    private val applyDashboardSnapshot: Function2<DashboardResponse, Boolean, kotlin.Unit?>,
    private val activity: MainActivity,
    private val triggerAppUpdateCheck: suspend (Boolean) -> kotlin.Unit?,
    private val forceSessionExpiredLogout: (kotlin.Nothing?) -> kotlin.Unit?,
    private val loggedInStudent: MutableState<StudentData?>,
    private val dashboardLoadError: MutableState<String?>,
    private val isLoadingDashboard: MutableState<Boolean>,
    private val activeInstructorUsername: MutableState<String?>
) : suspend (kotlin.Boolean) -> kotlin.Unit {
    override suspend operator fun invoke(forceRefresh: kotlin.Boolean) {
        var usernameFromSession = loggedInStudent.value?.username
        if (usernameFromSession.isNullOrBlank()) usernameFromSession = null
        // The key is resolved from a non-blank username, then student_id, then an empty string.
        // For example, username "  " with student_id "S12" gives "S12".
        val username = usernameFromSession ?: loggedInStudent.value?.student_id ?: ""
        if (username.isBlank()) {
            dashboardLoadError.value = "No username available for dashboard loading."
            return
        }
        // Only a forced refresh raises the loading flag, and the finally block lowers it under the
        // same condition, so a background load never touches it.
        if (forceRefresh) isLoadingDashboard.value = true
        // Clearing the error before the request means a successful load does not keep showing an
        // earlier error.
        dashboardLoadError.value = null
        try {
            val response = ApiClient.getService().getStudentDashboard(username, activeInstructorUsername.value)
            val statusCode = response.code()
            if (response.isSuccessful) {
                val dashboard = response.body()
                if (dashboard != null) {
                    applyDashboardSnapshot(dashboard, false)
                    // The snapshot is keyed by the same username and instructor that the fallback
                    // loads use, so a later failure can find it.
                    MainActivity.saveStudentDashboardSnapshot(
                        context = activity,
                        username = username,
                        instructorUsername = activeInstructorUsername.value,
                        dashboard = dashboard
                    )
                    triggerAppUpdateCheck(false)
                } else {
                    dashboardLoadError.value = "Dashboard data could not be read from the server."
                }
            } else {
                // An unauthorized status returns before any cached fallback is tried, and the
                // finally block still resets the loading flag.
                if (MainActivity.isUnauthorizedStatus(activity, statusCode)) {
                    forceSessionExpiredLogout(null)
                    return
                }
                // Show the saved snapshot when the server rejects the request
                val cached = MainActivity.loadStudentDashboardSnapshot(
                    context = activity,
                    username = username,
                    instructorUsername = activeInstructorUsername.value
                )
                if (cached != null) {
                    applyDashboardSnapshot(cached, false)
                    dashboardLoadError.value = "Offline. Showing saved dashboard data."
                } else {
                    dashboardLoadError.value = extractErrorMessage(
                        response.errorBody()?.string(),
                        "Dashboard request failed ($statusCode)"
                    )
                }
            }
        } catch (e: Exception) {
            val cached = MainActivity.loadStudentDashboardSnapshot(
                context = activity,
                username = username,
                instructorUsername = activeInstructorUsername.value
            )
            if (cached != null) {
                applyDashboardSnapshot(cached, false)
                dashboardLoadError.value = "Offline. Showing saved dashboard data."
            } else {
                // When the exception has no localized message, the fixed text is shown instead.
                dashboardLoadError.value = e.localizedMessage ?: "Unable to load dashboard data."
            }
            // The trace is printed after the UI state has already been updated from the cache or
            // the error.
            e.printStackTrace()
        } finally {
            if (forceRefresh) isLoadingDashboard.value = false
        }
    }
}
