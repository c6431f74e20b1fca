/*
 * Packages the gradebook view's data and callbacks into a composable with no receiver that calls
 * GradebookContent with them, so the content can be passed where a slot lambda is expected. The
 * arguments are forwarded by position in declaration order, so GradebookContent's parameter order
 * must match. Swapping two callbacks of the same type, such as the archive, release-toggle and
 * delete handlers, would still compile.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.GradebookPointScaleRow

/**
 * The parameters are captured when this function is called, and the returned lambda always uses
 * those captured values, so showing new data needs a new lambda.
 */
fun GradebookContentLambda(
    tab: GradebookQuarterTab,
    courseGroup: app.dto.AdminSubjectGradebookCourseGroup?,
    assessments: List<app.dto.AdminSubjectGradebookAssessmentItem>,
    isSavingScores: Boolean,
    onOpenScoreEntry: (String) -> Unit,
    onSaveInlineScore: (app.dto.AdminSubjectGradebookAssessmentItem, String, Double?) -> Unit,
    onSaveBulkScores: (app.dto.AdminSubjectGradebookAssessmentItem, Map<String, String>) -> Unit,
    onUpdateAssessment: (app.dto.AdminSubjectGradebookAssessmentItem, GradebookAssessmentPayload) -> Unit,
    onEditAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    onArchiveAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleRelease: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    onDeleteAssessment: (app.dto.AdminSubjectGradebookAssessmentItem) -> Unit,
    onRecordHistory: (app.dto.AdminSubjectGradebookAssessmentItem?) -> Unit,
    classId: String,
    pointScale: List<GradebookPointScaleRow>,
    onGradebookChanged: () -> Unit,
): @Composable () -> Unit = {
    GradebookContent(tab, courseGroup, assessments, isSavingScores, onOpenScoreEntry,
        onSaveInlineScore, onSaveBulkScores, onUpdateAssessment, onEditAssessment,
        onArchiveAssessment, onToggleRelease, onDeleteAssessment, onRecordHistory, classId,
        pointScale, onGradebookChanged)
}
