/*
 * Builds a click handler that replaces the shared selection with its cleared copy.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun ClearAllCandidatesAction(
    selection: MutableState<TosAiSuggestionSelection>,
) = { selection.value = selection.value.clear() }
