/*
 * Builds a click handler that selects indices up to the candidate count, read when the handler
 * runs, so it uses the current list size.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

private fun SelectAllCandidatesAction(
    selection: MutableState<TosAiSuggestionSelection>,
    candidates: MutableState<List<AdminQuizQuestionItem>>,
) = { selection.value = selection.value.selectUpTo(candidates.value.size) }
