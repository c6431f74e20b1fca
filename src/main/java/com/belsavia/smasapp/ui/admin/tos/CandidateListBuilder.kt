/*
 * Fills a lazy list with one row per candidate and gives every row the shared selection,
 * reporting-index and reported-index state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class CandidateListBuilder(
    private val candidates: MutableState<List<*>>,
    private val selection: MutableState<Set<*>>,
    private val reportingIndex: MutableState<Int?>,
    private val reportedIndexes: MutableState<Set<*>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val candidateList = candidates.value
        // With no key, rows are keyed by position, so row state follows the index and not the
        // candidate.
        lazyListScope.items(
            count = candidateList.size,
            key = null,
            contentType = CandidateContentType(candidateList)
        ) { index ->
            CandidateRow(candidateList, selection, reportingIndex, reportedIndexes)(this, index)
        }
    }
}
