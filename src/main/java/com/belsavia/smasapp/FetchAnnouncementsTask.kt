/*
 * Loads the logged-in student's dashboard and applies it as a snapshot, then falls back to a
 * silent announcements fetch. The fallback runs after a failed or thrown request and also after a
 * successful one. It is skipped only when the failed status is judged unauthorized.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity
import app.dto.DashboardResponse
import com.belsavia.smasapp.network.ApiClient
import androidx.compose.runtime.MutableState

suspend fun fetchAnnouncementsTask(
    activity: MainActivity,
    fetchAnnouncementsSilently: suspend (Boolean) -> Unit,
    loggedInStudent: MutableState<ClassEntity?>,
    activeInstructorUsername: MutableState<String?>,
    applyDashboardSnapshot: (DashboardResponse, Boolean) -> Unit,
) {
    var shouldFallbackFetchAnnouncements = true
    try {
        // A missing or blank username returns at once, so the fallback below is skipped too.
        val username = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: return
        val dashboardResponse = ApiClient.getService().getStudentDashboard(
            username,
            activeInstructorUsername.value
        )
        val statusCode = dashboardResponse.code()
        if (dashboardResponse.isSuccessful) {
            val dashboard = dashboardResponse.body()
            if (dashboard != null) {
                applyDashboardSnapshot(dashboard, true)
            }
        } else {
            if (MainActivity.isUnauthorizedStatus(activity, statusCode)) {
                shouldFallbackFetchAnnouncements = false
            }
        }
    } catch (e: Exception) {
        // Failures fall through to the announcements fetch below.
    }
    if (shouldFallbackFetchAnnouncements) {
        fetchAnnouncementsSilently(true)
    }
}
