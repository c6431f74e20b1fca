/*
 * Turns one gradebook student row into an HTML list item. It holds the escaped name, an em dash,
 * and semicolon-joined details for source school, start date and previous grades. Each detail is
 * dropped when missing or blank.
 */
package com.belsavia.smasapp.ui.admin

import android.text.TextUtils
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradingSystemConfig

internal class StudentHtmlFormatter(private val grading: GradingSystemConfig) :
    (AdminSubjectGradebookStudentRow) -> CharSequence {
    override fun invoke(student: AdminSubjectGradebookStudentRow): String {
        // Takes the school from the transfer info, else from the first transfer grade entry whose
        // school name is not blank.
        val fromSchool = student.transferInfo?.schoolName?.takeIf { it.isNotBlank() }
            ?: student.transfer_grades?.values?.firstNotNullOfOrNull { it.schoolName.takeIf(String::isNotBlank) }
        // Previous grade labels are shown in the notation of the selected grading system.
        val periods = (student.previousGrades ?: emptyList()).map { formatGradeLabel(grading, it) }
        val details = listOfNotNull(
            fromSchool?.let { "from ${TextUtils.htmlEncode(it)}" },
            student.transferInfo?.startDate?.takeIf { it.isNotBlank() }?.let { "started ${TextUtils.htmlEncode(it)}" },
            periods.takeIf { it.isNotEmpty() }?.joinToString(", ")
                ?.let { "grades from previous school: $it" },
        ).joinToString(separator = "; ")
        // With no details the item still ends in the dash, as "… &mdash; </li>".
        return "<li>${TextUtils.htmlEncode(student.name)} &mdash; $details</li>"
    }
}
