/*
 * Wraps the admin attendance summary, its loading flag and the per-class student figures as a
 * no-argument composable, which renders all three through showSummaryStats.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminStudentAttendanceSummaryResponse
import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

class AttendanceContent(val attendanceSummary: AdminStudentAttendanceSummaryResponse?, val isLoadingAttendance: Boolean, val figures: List<StudentClassFigures>) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        showSummaryStats(attendanceSummary, isLoadingAttendance, figures)
    }
}
