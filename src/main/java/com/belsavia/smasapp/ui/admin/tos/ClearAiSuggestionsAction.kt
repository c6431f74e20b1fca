/*
 * Callback that clears the shared AI suggestion selection by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ClearAiSuggestionsAction(
    private val aiSuggestionsCell: MutableState<TosAiSuggestionSelection?>,
) : () -> Unit {
    override fun invoke() {
        aiSuggestionsCell.value = null
    }
}
