/*
 * Builds a click handler that flips one index in the shared selection, as the row checkbox does.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun ToggleCandidateAction(
    index: Int,
    selection: MutableState<TosAiSuggestionSelection>,
) = { selection.value = selection.value.toggle(index) }
