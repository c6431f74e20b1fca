/*
 * Starts an attendance summary load for a student username in the given scope. It hands the
 * loading flag and the result state to LoadAttendanceSummaryCoroutine, which is built and then
 * invoked.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminStudentAttendanceLoader(
    private val coroutineScope: CoroutineScope,
    private val isLoadingAdminViewedStudentAttendanceSummary: androidx.compose.runtime.MutableState<Boolean>,
    private val adminViewedStudentAttendanceSummary: androidx.compose.runtime.MutableState<AdminMeetingAttendanceSummary?>
) : (String) -> Unit {
    override fun invoke(username: String) {
        // Each call launches a separate coroutine and does not cancel one started by an earlier
        // call.
        coroutineScope.launch {
            LoadAttendanceSummaryCoroutine(
                username = username,
                isLoadingAdminViewedStudentAttendanceSummary = isLoadingAdminViewedStudentAttendanceSummary,
                adminViewedStudentAttendanceSummary = adminViewedStudentAttendanceSummary
            )()
        }
    }
}
