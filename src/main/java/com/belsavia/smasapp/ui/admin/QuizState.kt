/*
 * Bundles the admin quiz screen's data with the callbacks that act on it into one immutable value.
 * The data covers the quiz list, the selected detail, the editor seed, the loading and saving
 * flags, the guidance and the pending AI candidates. A screen reads the fields and calls the
 * callbacks, and the class runs nothing itself.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminQuizQuestionItem
import app.dto.AdminQuizRestrictionUpdateRequest
import app.dto.AdminQuizSaveRequest
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

/**
 * Data-class equality also compares the lambda fields, so two states that carry the same data but
 * new lambda instances are unequal. The last three callbacks default to no-ops, so a caller that
 * leaves them out gets actions that do nothing.
 */
data class QuizState(
    val quizzes: List<AdminQuizListItem>,
    val selectedDetail: AdminQuizDetailResponse?,
    val editorSeed: AdminQuizDetailItem?,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val onRefresh: () -> Unit,
    val onCreate: (String, String, String?) -> Unit,
    val onOpenDetail: (String) -> Unit,
    val onEdit: (String) -> Unit,
    val onOpenJsonEditor: (String) -> Unit,
    val onDismissDetail: () -> Unit,
    val onDismissEditor: () -> Unit,
    val onSave: (AdminQuizSaveRequest) -> Unit,
    val onBulkImport: (List<AdminQuizSaveRequest>) -> Unit,
    val onToggleVisibility: (String, Boolean) -> Unit,
    val onToggleRandom: (String, Boolean) -> Unit,
    val onToggleResultsRelease: (String, Boolean) -> Unit,
    val onUpdateDuration: (String, String) -> Unit,
    val onRandomizeAnswers: (String) -> Unit,
    val onUpdateRestriction: (String, AdminQuizRestrictionUpdateRequest?) -> Unit,
    val onExportPdf: (String, String, String) -> Unit,
    val onExportMergedPdf: (String, String) -> Unit,
    val onDelete: (String) -> Unit,
    val guidance: TosQuestionGuidance?,
    val onOpenGuided: (String) -> Unit,
    val onEditById: (String, String) -> Unit,
    val pendingAiCandidates: List<AdminQuizQuestionItem>,
    val targetQuestion: QuizEditorQuestionTarget?,
    val onAcceptAiSuggestion: (AdminQuizQuestionItem, Int?) -> Unit,
    val onExportOfflineHtml: (String) -> Unit = {},
    val onImportOfflineResults: (String) -> Unit = {},
    val onDeleteWithResults: (String, String) -> Unit = { _, _ -> },
) {
}
