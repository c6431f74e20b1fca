/*
 * Replaces the selection with selection.value.selectUpTo applied to the candidate count; for
 * example, three candidates pass 3.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun clampSelection(
    selection: MutableState<TosAiSuggestionSelection>,
    candidates: MutableState<List<*>>,
) {
    selection.value = selection.value.selectUpTo(candidates.value.size)
}
