/*
 * Packages a student's results sheet as a composable lambda by forwarding every argument,
 * unchanged and by name, to StudentResultsSheet.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminStudentAttendanceSummaryResponse
import app.dto.AdminStudentQuizResultItem
import app.dto.ClassInfo
import app.dto.Student

/**
 * Every argument is a plain value captured by the closure, not a state. The returned lambda
 * therefore keeps the results, loading flags and summary it was built with, and showing newer
 * values requires building a new lambda.
 */
fun StudentResultsContent(
    student: Student,
    results: List<AdminStudentQuizResultItem>,
    isLoadingResults: Boolean,
    isExportingResultPdf: Boolean,
    enrolledClasses: List<ClassInfo>,
    isLoadingEnrolledClasses: Boolean,
    attendanceSummary: AdminStudentAttendanceSummaryResponse?,
    isLoadingAttendanceSummary: Boolean,
    onDismiss: () -> Unit,
    onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    onDeleteStudentResult: (String, String) -> Unit,
    onSaveResultRemarks: (String, String) -> Unit,
    onLoadEnrolledClasses: (String) -> Unit,
    onLoadAttendanceSummary: (String) -> Unit,
    onMessageStudent: () -> Unit,
    onOpenClassGradebook: (String, String) -> Unit
): @Composable () -> Unit = {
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
