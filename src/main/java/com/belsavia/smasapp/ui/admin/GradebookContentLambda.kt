package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import app.dto.GradebookPointScaleRow

/**
 * Holds every argument for the gradebook body so the whole bundle can be handed on as one
 * composable lambda; each field goes to GradebookContent unchanged.
 */
class GradebookContentLambda(
    private val tab: GradebookQuarterTab,
    private val courseGroup: app.dto.AdminSubjectGradebookCourseGroup?,
    private val assessments: List<app.dto.AdminSubjectGradebookAssessmentItem>,
    private val isSavingScores: Boolean,
    private val onOpenScoreEntry: (String) -> Unit,
    private val onSaveInlineScore: (app.dto.AdminSubjectGradebookAssessmentItem, String, Double?) -> Unit,
    private val onSaveBulkScores: (app.dto.AdminSubjectGradebookAssessmentItem, Map<String, String>) -> Unit,
    private val onUpdateAssessment: (app.dto.AdminSubjectGradebookAssessmentItem, GradebookAssessmentPayload) -> Unit,
    private val onEditAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onArchiveAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onToggleRelease: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onDeleteAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onRecordHistory: (app.dto.AdminSubjectGradebookAssessmentItem?) -> Unit,
    private val classId: String,
    private val pointScale: List<GradebookPointScaleRow>,
    private val onGradebookChanged: () -> Unit,
) : Function2<Composer, Int, Unit> {
  /**
   * The Composer and the Int are not used; the call relies on the surrounding composition context.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // Arguments follow the order of the constructor, so a field added there has to be added here
    // in the same position.
    GradebookContent(tab, courseGroup, assessments, isSavingScores, onOpenScoreEntry,
        onSaveInlineScore, onSaveBulkScores, onUpdateAssessment, onEditAssessment,
        onArchiveAssessment, onToggleRelease, onDeleteAssessment, onRecordHistory, classId,
        pointScale, onGradebookChanged)
  }
}
