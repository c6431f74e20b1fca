/*
 * Holds a shared question, its competency list with loading and error state, the saving flag and
 * error message, and the save, no-changes and dismiss callbacks, and when invoked as a composable
 * forwards every one of them unchanged to QuestionEditor under the same names. No value is checked
 * or transformed here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.SharedQuestionDetail
import app.dto.TaxonomyItem

class QuestionEditorContent4(
    private val question: SharedQuestionDetail,
    private val competencies: List<TaxonomyItem>,
    private val competenciesLoading: Boolean,
    private val competenciesError: String?,
    private val saving: Boolean,
    private val errorMessage: String?,
    private val onSave: (SharedQuestionDetail) -> Unit,
    private val onNoChanges: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        QuestionEditor(
            question = question,
            competencies = competencies,
            competenciesLoading = competenciesLoading,
            competenciesError = competenciesError,
            saving = saving,
            errorMessage = errorMessage,
            onSave = onSave,
            onNoChanges = onNoChanges,
            onDismiss = onDismiss
        )
    }
}
