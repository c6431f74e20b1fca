/*
 * Callback that takes a ReportExportAction and forwards it to exportGradebookReport, together with
 * the context, subject, filtered course groups and grading system captured at construction.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.GradingSystemConfig
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction

internal class ExportReportAction2(
    private val context: Context,
    private val activeSubject: String,
    private val filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    private val gradebookGradingSystem: GradingSystemConfig,
    private val selectedCourseFilter: MutableState<String>,
) : (ReportExportAction) -> Unit {

    override fun invoke(output: ReportExportAction) {
        // The course filter is read from state at call time, so a later selection is honoured; the
        // value "ALL" becomes the label "All Courses", and any other value passes through
        // unchanged.
        exportGradebookReport(
            context = context,
            subject = activeSubject,
            courseFilter = if (selectedCourseFilter.value == "ALL") "All Courses" else selectedCourseFilter.value,
            courseGroups = filteredCourseGroups,
            gradingSystem = gradebookGradingSystem,
            output = output,
        )
    }
}
