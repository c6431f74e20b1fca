package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse

/**
 * Snapshot of the gradebook screen plus its callbacks, passed as one value so the screen gets data
 * and actions together. Nullable selections and payload mean nothing is chosen or loaded yet.
 * The callbacks take the types of the root-package handlers they are joined to
 * (AdminGradebookAssessmentRequestHandler, AdminGradebookUpdateLambda, ArchiveAssessmentHandler ...).
 */
data class GradebookState(
    val selectedSubject: String?,
    val selectedClassId: String?,
    val payload: AdminSubjectGradebookResponse?,
    val archivedAssessments: List<AdminSubjectGradebookAssessmentItem>,
    val selectedScoreSheet: AdminGradebookAssessmentScoreSheetResponse?,
    val results: List<AdminGradebookResultRow>,
    val isLoading: Boolean,
    val isSavingScores: Boolean,
    val onSelectClass: (String?) -> Unit,
    val onSelectSubject: (String?) -> Unit,
    val onRefreshArchived: (String) -> Unit,
    val onCreateAssessment: (AdminGradebookAssessmentCreateRequest) -> Unit,
    val onUpdateAssessment: (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
    val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    val onRestoreAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    val onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    val onOpenScores: (AdminSubjectGradebookAssessmentItem) -> Unit,
    val onDismissScores: () -> Unit,
    val onSaveScores: (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    val onRefreshConsolidated: (String) -> Unit,
)
