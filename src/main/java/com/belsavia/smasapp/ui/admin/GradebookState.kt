package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse

/**
 * Snapshot of the gradebook screen plus its callbacks, passed as one value so the screen gets data
 * and actions together. Nullable selections and payload mean nothing is chosen or loaded yet.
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
    val onSelectClass: (String) -> Unit,
    val onSelectSubject: (String?) -> Unit,
    val onRefreshArchived: (String?) -> Unit,
    val onCreateAssessment: (String) -> Unit,
    val onUpdateAssessment: (AdminSubjectGradebookAssessmentItem, String) -> Unit,
    val onArchiveAssessment: (String) -> Unit,
    val onRestoreAssessment: (String) -> Unit,
    val onDeleteAssessment: (String) -> Unit,
    val onOpenScores: (AdminSubjectGradebookAssessmentItem) -> Unit,
    val onDismissScores: () -> Unit,
    val onSaveScores: (String, Map<String, Double?>) -> Unit,
    val onRefreshConsolidated: (String?) -> Unit,
)
