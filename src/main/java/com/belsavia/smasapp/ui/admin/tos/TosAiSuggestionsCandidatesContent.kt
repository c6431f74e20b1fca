/*
 * Fills the lazy list of suggested questions: each call reads the current candidate list once and
 * registers one row per candidate. The row content type and row body are both built from that same
 * list snapshot.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem

internal class TosAiSuggestionsCandidatesContent(
    private val candidatesDelegate: MutableState<List<AdminQuizQuestionItem>>,
    private val selectionDelegate: MutableState<TosAiSuggestionSelection>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val candidates = candidatesDelegate.value
        // A null key leaves rows keyed by position, which matches the index-based selection.
        scope.items(
            candidates.size,
            null,
            TosAiSuggestionsItemContentType(candidates),
            composableLambdaInstance(
                -1091073711,
                true,
                TosAiSuggestionsItemContent(candidates, selectionDelegate),
            ),
        )
    }
}
