/*
 * Turns a chosen export action into a report for the active subject, passing along the filtered
 * course groups, the gradebook assessments, the settings and the grading system. The course label
 * is read from the filter state on each call, so it reflects the selection at export time.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import app.dto.GradingSystemConfig
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.reports.ReportExportAction

internal class ReportOutputHandler(
    private val context: Context,
    private val activeSubject: String,
    private val filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    private val subjectGradebook: AdminSubjectGradebookResponse?,
    private val settingsInfo: AdminSettingsInfo?,
    private val gradebookGradingSystem: GradingSystemConfig,
    private val selectedCourseFilter: MutableState<String>
) : (ReportExportAction) -> Unit {
    override fun invoke(output: ReportExportAction) {
        // The filter value ALL becomes the label All Courses; any other filter value is used as it
        // stands.
        val displayCourse = if (selectedCourseFilter.value == "ALL") "All Courses" else selectedCourseFilter.value
        // A missing gradebook yields an empty assessment list rather than null.
        generateReport(context, activeSubject, displayCourse, filteredCourseGroups, subjectGradebook?.assessments ?: emptyList(), settingsInfo, gradebookGradingSystem, output)
    }
}
