/*
 * Wraps GradebookAssessmentTab in a class so one quarter tab's gradebook section can be built with
 * all its data and callbacks up front and drawn later by invoking it from a composition. Every
 * constructor value goes through unchanged, and nothing is filtered or computed here.
 * onSaveInlineScore is a suspend function, so whatever calls it must do so from a coroutine.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookCourseGroup
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.GradebookPointScaleRow
import androidx.compose.runtime.Composable

class GradebookSectionContent(
    private val tab: GradebookQuarterTab,
    private val courseGroup: AdminSubjectGradebookCourseGroup?,
    private val assessments: List<AdminSubjectGradebookAssessmentItem>,
    private val isSavingScores: Boolean,
    private val onOpenScoreEntry: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onSaveInlineScore: suspend (Int, Double?) -> Unit,
    private val onSaveBulkScores: (AdminSubjectGradebookAssessmentItem, List<AdminAssessmentScoreDraft>) -> Unit,
    private val onUpdateAssessment: (Int, AdminAssessmentUpdateRequest) -> Unit,
    private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onRecordHistory: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val classId: String,
    private val pointScale: List<GradebookPointScaleRow>,
    private val onGradebookChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional and follow the constructor order. Six callbacks share the type
        // (AdminSubjectGradebookAssessmentItem) -> Unit, so swapping any two of them still
        // compiles while wiring the wrong action to a control.
        GradebookAssessmentTab(
            tab, courseGroup, assessments, isSavingScores, onOpenScoreEntry, onSaveInlineScore,
            onSaveBulkScores, onUpdateAssessment, onEditAssessment, onArchiveAssessment, onToggleRelease,
            onDeleteAssessment, onRecordHistory, classId, pointScale, onGradebookChanged
        )
    }
}
