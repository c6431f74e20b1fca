package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookResponse
import app.dto.AdminSettingsInfo
import app.dto.GradingSystemConfig

/**
 * Content lambda for the gradebook that shows the quarter tabs with a report action bound to the
 * current subject, filters and grading settings.
 */
internal class GradebookContentComposable(
    private val selectedGradebookQuarter: GradebookQuarter,
    private val context: Context,
    private val activeSubject: String?,
    private val filteredCourseGroups: List<AdminSubjectGradebookCourseGroup>,
    private val gradebookGradingSystem: GradingSystemConfig,
    private val selectedCourseFilter: MutableState<String?>,
    private val subjectGradebook: AdminSubjectGradebookResponse,
    private val settingsInfo: AdminSettingsInfo,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The usual skip check: unchanged inputs and a skipping composer leave the previous output
        // in place.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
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
            composer,
        )
    }
}
