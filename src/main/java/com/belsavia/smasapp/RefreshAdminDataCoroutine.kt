/*
 * Refreshes admin data only while the admin dashboard is showing and a session exists. The
 * dashboard is refreshed first, then the quizzes, then attendance for the selected schedule if one
 * is set, and each call is awaited in turn.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminDashboardData
import app.dto.AdminSession

private suspend fun RefreshAdminDataCoroutine(
    activity: MainActivity,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    currentScreen: MutableState<Screen>,
    adminSession: MutableState<AdminSession?>,
    adminDashboardData: MutableState<AdminDashboardData?>,
    adminSelectedAttendanceSchedule: MutableState<String?>,
    refreshAdminAttendance: suspend (String, Boolean) -> Unit,
) {
    if (currentScreen.value != Screen.AdminDashboard || adminSession.value == null) return
    val hasHydratedDashboard = adminDashboardData.value != null ||
            activity.loadCachedDashboard(adminSession.value?.adminUsername?.trim() ?: "") != null
    // Passes true only when there is neither dashboard data in memory nor a cached dashboard for
    // the trimmed admin username.
    refreshAdminDashboard(!hasHydratedDashboard)
    refreshAdminQuizzes(true)
    adminSelectedAttendanceSchedule.value?.let { scheduleName ->
        refreshAdminAttendance(scheduleName, true)
    }
}
