/*
 * Prints the subject report for one class through AdminColors.printReport. It passes the gradebook
 * courses as columns, the gradebook assessments, the settings and the college grading system.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.GradingDefaults

/** Builds the subject report for the selected student class and exports it in the current print option. */
suspend fun TaskSubmission(
    context: Context,
    classInfo: StudentClassSummary,
    gradebook: AdminSubjectGradebookResponse,
    settings: AdminSettingsInfo,
) {
    // The option is read from PrintModeState when this runs, so SetPrintOptionAction must be
    // called first to change it. A null or blank section prints as "All Courses".
    AdminColors.printReport(
        context = context,
        subjectCode = classInfo.subject_code,
        sectionCode = classInfo.section?.takeIf { it.isNotBlank() } ?: "All Courses",
        columns = gradebook.courses,
        assessments = gradebook.assessments,
        settings = settings,
        gradingSystem = GradingDefaults.collegeGradingSystem,
        option = PrintModeState.current,
    )
}
