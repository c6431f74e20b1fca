/*
 * Fills a row with four gradebook stats: the student count, the assessment count, and the average
 * and pass rate shown as percentages.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSubjectGradebookStudentRow
import java.util.Locale

@Composable
private fun RowScope.GradebookStatsRow(
    allStudents: List<AdminSubjectGradebookStudentRow>,
    gradebookPayload: AdminSubjectGradebookResponse,
    avgOverall: Double,
    passRate: Double,
) {
    GradebookStat(label = "Students", value = allStudents.size.toString())
    GradebookStat(label = "Assessments", value = gradebookPayload.assessments.size.toString())
    // Locale.US keeps a dot as the decimal separator; an avgOverall of 82.456 renders as "82.5%",
    // with "%%" emitting the literal percent sign.
    GradebookStat(label = "Avg", value = "%.1f%%".format(Locale.US, avgOverall))
    GradebookStat(label = "Pass", value = "%.1f%%".format(Locale.US, passRate))
}
