/*
 * Wraps the add-selected step as a no-argument callback that forwards its captured accept handler,
 * guidance and both shared states to addSelected.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

internal class TosAiSuggestionsAddSelectedAction(
    private val onAccept: (List<AdminQuizQuestionItem>, TosQuestionGuidance) -> Unit,
    private val guidance: TosQuestionGuidance,
    private val selectionDelegate: MutableState<TosAiSuggestionSelection>,
    private val candidatesDelegate: MutableState<List<AdminQuizQuestionItem>>,
) : () -> Unit {
    override fun invoke() {
        // State holders are passed rather than their values, so addSelected reads the selection
        // and candidates as they are at click time.
        addSelected(onAccept, guidance, selectionDelegate, candidatesDelegate)
    }
}
