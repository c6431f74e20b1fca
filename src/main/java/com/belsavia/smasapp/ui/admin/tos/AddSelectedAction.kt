/*
 * Builds a click handler that passes the checked AI question suggestions and the guidance to
 * onAccept. It reads selection and candidates when clicked, not when built. It does nothing while
 * the current selection cannot submit, and it flags the selection as submitting before the
 * callback runs.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun AddSelectedAction(
    selection: MutableState<TosAiSuggestionSelection>,
    candidates: State<List<AiQuestionSuggestion>>,
    guidance: TosQuestionGuidance,
    onAccept: (List<AiQuestionSuggestion>, TosQuestionGuidance) -> Unit
): () -> Unit =  lambda@{
    val current = selection.value
        if (!current.canSubmit) return@lambda
        val accepted = current.filterSelected(
            suggestions = candidates.value
        )
        // Mark as submitting so the dialog cannot send the same batch twice
        selection.value = current.copy(
            isSubmitting = true
        )
        onAccept(accepted, guidance)
}
