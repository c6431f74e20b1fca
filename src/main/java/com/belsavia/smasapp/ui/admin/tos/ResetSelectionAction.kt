/*
 * Builds a callback that replaces the AI suggestion selection with the result of its clear().
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun resetSelectionAction(selection: MutableState<TosAiSuggestionSelection>): () -> Unit = {
    selection.value = selection.value.clear()
}
