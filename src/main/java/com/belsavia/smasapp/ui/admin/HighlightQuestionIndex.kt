/*
 * Records the given question index as highlighted, replacing any earlier highlight in the shared
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HighlightQuestionIndex(
    private val highlightedQuestionIndex: MutableState<Int?>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        highlightedQuestionIndex.value = index
    }
}
