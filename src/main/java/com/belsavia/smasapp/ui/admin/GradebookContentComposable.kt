/*
 * Builds the body of the gradebook tab area as a composable lambda. The lambda shows
 * GradebookQuarterTabs and hands it an OpenReportAction built from the selected quarter, subject,
 * filtered course groups, grading system, course filter, gradebook and settings.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSettingsInfo
import app.dto.GradingSystemConfig

/**
 * The plain values are fixed when this function is called. selectedCourseFilter is passed as its
 * MutableState, so the action reads whatever filter that state holds at the time it reads it. A
 * new OpenReportAction is built each time the lambda runs.
 */
internal fun GradebookContentComposable(
    selectedGradebookQuarter: GradebookQuarter,
    context: Context,
    activeSubject: String?,
    filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    gradebookGradingSystem: GradingSystemConfig,
    selectedCourseFilter: MutableState<String?>,
    subjectGradebook: AdminSubjectGradebookResponse,
    settingsInfo: AdminSettingsInfo,
): @Composable () -> Unit = {
    GradebookQuarterTabs(
        0,
        OpenReportAction(
            selectedGradebookQuarter = selectedGradebookQuarter,
            context = context,
            activeSubject = activeSubject,
            filteredCourseGroups = filteredCourseGroups,
            gradebookGradingSystem = gradebookGradingSystem,
            selectedCourseFilter = selectedCourseFilter,
            subjectGradebook = subjectGradebook,
            settingsInfo = settingsInfo,
        ),
    )
}
