/*
 * Prints one class's gradebook courses through AdminColors.printGrades, using the college grading
 * system and the print mode current at call time.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import app.dto.AdminSettingsInfo
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.GradingDefaults
import app.dto.AdminSubjectGradebookResponse

internal class PrintClassGradesAction {

    suspend operator fun invoke(
        context: Context,
        classItem: StudentClassSummary,
        gradebook: AdminSubjectGradebookResponse,
        settings: AdminSettingsInfo,
    ) {
        val subjectLabel = classItem.getSubjectCode()
        val sectionCode = classItem.getSection()
        // A blank section, such as "" or "  ", prints as "All Courses"; section "B" prints as "B".
        val sectionLabel = if (sectionCode.isBlank()) "All Courses" else sectionCode
        // Arguments are passed by position, so their order must match printGrades.
        AdminColors.printGrades(
            context,
            subjectLabel,
            sectionLabel,
            gradebook.getCourses(),
            GradingDefaults.getCollegeGradingSystem(),
            PrintModeState.getCurrent(),
        )
    }
}
