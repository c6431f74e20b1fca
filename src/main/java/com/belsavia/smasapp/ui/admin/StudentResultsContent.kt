package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentQuizResultItem
import app.dto.ClassInfo
import app.dto.Student

/**
 * Composable wrapper that forwards every captured value and callback one-to-one to
 * StudentResultsSheet, adding no state or logic of its own. A new sheet parameter must be added
 * both as a constructor field here and in the call below, or this wrapper will not compile or will
 * keep passing stale defaults.
 */
class StudentResultsContent(
    private val student: Student,
    private val results: List<AdminStudentQuizResultItem>,
    private val isLoadingResults: Boolean,
    private val isExportingResultPdf: Boolean,
    private val enrolledClasses: List<ClassInfo>,
    private val isLoadingEnrolledClasses: Boolean,
    private val attendanceSummary: AdminStudentAttendanceSummaryResponse?,
    private val isLoadingAttendanceSummary: Boolean,
    private val onDismiss: () -> Unit,
    private val onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    private val onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    private val onDeleteStudentResult: (String, String) -> Unit,
    private val onSaveResultRemarks: (String, String) -> Unit,
    private val onLoadEnrolledClasses: (String) -> Unit,
    private val onLoadAttendanceSummary: (String) -> Unit,
    private val onMessageStudent: () -> Unit,
    private val onOpenClassGradebook: (String, String) -> Unit
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer2: Composer, changed: Int) {
        StudentResultsSheet(
            student = student,
            results = results,
            isLoadingResults = isLoadingResults,
            isExportingResultPdf = isExportingResultPdf,
            enrolledClasses = enrolledClasses,
            isLoadingEnrolledClasses = isLoadingEnrolledClasses,
            attendanceSummary = attendanceSummary,
            isLoadingAttendanceSummary = isLoadingAttendanceSummary,
            onDismiss = onDismiss,
            onOpenResultDetail = onOpenResultDetail,
            onExportResultPdf = onExportResultPdf,
            onDeleteStudentResult = onDeleteStudentResult,
            onSaveResultRemarks = onSaveResultRemarks,
            onLoadEnrolledClasses = onLoadEnrolledClasses,
            onLoadAttendanceSummary = onLoadAttendanceSummary,
            onMessageStudent = onMessageStudent,
            onOpenClassGradebook = onOpenClassGradebook
        )
    }
}
