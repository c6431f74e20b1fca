/*
 * Opens the admin quiz editor for one guidance item and always passes an empty report list rather
 * than null, so the editor gets the guidance without any intelligence reports.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

internal class AdminQuizGuidanceOpener(
    private val openAdminQuizEditorForGuidance: suspend (TosQuestionGuidance, List<AdminIntelligenceReportData>?) -> Unit,
    private val guidance: TosQuestionGuidance,
) {
    suspend operator fun invoke() {
        val intelligenceReports = emptyList<AdminIntelligenceReportData>()
        val intelligenceReportsList = intelligenceReports
        val guidanceLocal = guidance
        openAdminQuizEditorForGuidance(guidanceLocal, intelligenceReportsList)
    }
}
