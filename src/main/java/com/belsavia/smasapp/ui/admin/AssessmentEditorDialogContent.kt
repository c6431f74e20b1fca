/*
 * Wraps a call to AssessmentEditorDialog in a no-argument composable object, so the dialog can be
 * passed wherever such content is expected. The constructor captures all twelve arguments up
 * front, and invoke forwards them unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizQuestionItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

class AssessmentEditorDialogContent(
    private val seed: AdminQuizDetailItem?,
    private val isSaving: Boolean,
    private val isNewAssessment: Boolean,
    private val availableCourses: Map<String, String>,
    private val classes: List<StudentClassSummary>,
    private val onNavigateToManageClasses: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSave: (String) -> Unit,
    private val guidance: TosQuestionGuidance?,
    private val pendingAiCandidates: List<AdminQuizQuestionItem>?,
    private val targetQuestion: QuizEditorQuestionTarget?,
    private val submissionCount: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match AssessmentEditorDialog's
        // parameters. Some values share a type, such as isSaving and isNewAssessment, or
        // onNavigateToManageClasses and onDismiss. Reordering one side without the other would
        // swap them without any compile error.
        AssessmentEditorDialog(
            seed,
            isSaving,
            isNewAssessment,
            availableCourses,
            classes,
            onNavigateToManageClasses,
            onDismiss,
            onSave,
            guidance,
            pendingAiCandidates,
            targetQuestion,
            submissionCount,
        )
    }
}
