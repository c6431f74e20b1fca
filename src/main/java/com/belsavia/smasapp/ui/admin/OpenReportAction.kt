/*
 * Click handler that queues a report on PendingReportHolder, picking the kind of report from the
 * selected gradebook quarter. The Report quarter queues "Report of Rating" paired with
 * ExportReportAction2. Any other quarter queues "Class Record" paired with ReportOutputHandler,
 * which also gets the subject gradebook and settings. Nothing is exported at this point; invoking
 * only hands a title-and-handler pair to the holder.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.reports.PendingReportHolder
import app.dto.AdminSettingsInfo
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import app.dto.GradingSystemConfig

/**
 * Every value is fixed when the handler is built. Only selectedCourseFilter is passed on as a live
 * state holder.
 */
internal class OpenReportAction(
    private val selectedGradebookQuarter: GradebookQuarter,
    private val context: Context,
    private val activeSubject: String,
    private val filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    private val gradebookGradingSystem: GradingSystemConfig,
    private val selectedCourseFilter: MutableState<String?>,
    private val subjectGradebook: AdminSubjectGradebookResponse,
    private val settingsInfo: AdminSettingsInfo,
) : () -> Unit {
    override fun invoke() {
        // Only GradebookQuarter.Report takes the rating path; every other quarter goes to Class
        // Record.
        val isReportQuarter = selectedGradebookQuarter == GradebookQuarter.Report
        if (isReportQuarter) {
            PendingReportHolder.setPending(
                "Report of Rating" to ExportReportAction2(
                    context = context,
                    activeSubject = activeSubject,
                    filteredCourseGroups = filteredCourseGroups,
                    gradebookGradingSystem = gradebookGradingSystem,
                    selectedCourseFilter = selectedCourseFilter,
                ),
            )
        } else {
            // The class record needs the full subject gradebook and the settings info as well as
            // the shared arguments.
            PendingReportHolder.setPending(
                "Class Record" to ReportOutputHandler(
                    context = context,
                    activeSubject = activeSubject,
                    filteredCourseGroups = filteredCourseGroups,
                    subjectGradebook = subjectGradebook,
                    settingsInfo = settingsInfo,
                    gradebookGradingSystem = gradebookGradingSystem,
                    selectedCourseFilter = selectedCourseFilter,
                ),
            )
        }
    }
}
