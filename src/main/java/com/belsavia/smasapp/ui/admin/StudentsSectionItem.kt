/*
 * Renders the admin students section as one lazy list item. It passes the dashboard contract's
 * student, result, schedule, class and attendance data, along with its callbacks, to
 * StudentsSection. Only two values do not come from the contract: the message-student callback,
 * and the section selector, which is wrapped as an action that opens Overview. The item keeps no
 * state, and each recomposition reads the contract again.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class StudentsSectionItem(
    private val contract: AdminDashboardContract,
    private val onMessageStudent: (String) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) {
    /**
     * The section is only stretched to full width, so its height follows its own content.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Missing system settings give an empty course mapping. Registration schedules fall back
        // to contract.registrationSchedules only when scheduleSettings is empty; for example, an
        // empty settings list shows the registration schedules instead. OpenOverviewAction is
        // remembered per onSelectSection, so one instance survives recompositions.
        StudentsSection(
            modifier = Modifier.fillMaxWidth(),
            students = contract.students,
            selectedResultsStudent = contract.selectedResultsStudent,
            studentResults = contract.studentResults,
            isLoadingResults = contract.isLoadingResults,
            isExportingResultPdf = contract.isExportingResultPdf,
            courseMapping = contract.systemSettings?.course_mapping.orEmpty(),
            registrationSemesters = contract.registrationSemesters,
            registrationSchedules =
                contract.scheduleSettings.ifEmpty { contract.registrationSchedules },
            viewedStudentClasses = contract.viewedStudentClasses,
            isLoadingViewedStudentClasses = contract.isLoadingViewedStudentClasses,
            viewedStudentAttendanceSummary = contract.viewedStudentAttendanceSummary,
            isLoadingViewedStudentAttendanceSummary = contract.isLoadingViewedStudentAttendanceSummary,
            onBulkUpdateStudents = contract.onBulkUpdateStudents,
            onDeleteStudents = contract.onDeleteStudents,
            onCreateStudent = contract.onCreateStudent,
            onEditStudent = contract.onEditStudent,
            onRefreshResults = contract.onRefreshResults,
            onOpenResultDetail = contract.onOpenResultDetail,
            onExportResultPdf = contract.onExportResultPdf,
            onDeleteStudentResult = contract.onDeleteStudentResult,
            onSaveResultRemarks = contract.onSaveResultRemarks,
            onLoadStudentClasses = contract.onLoadStudentClasses,
            onLoadStudentAttendanceSummary = contract.onLoadStudentAttendanceSummary,
            onMessageStudent = onMessageStudent,
            onOpenOverview = remember(onSelectSection) { OpenOverviewAction(onSelectSection) },
        )
    }
}
