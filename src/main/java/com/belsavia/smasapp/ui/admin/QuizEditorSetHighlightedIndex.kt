/*
 * Marks a question index as highlighted and replaces any earlier highlight.
 * QuizEditorClearHighlightedIndex undoes this.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorSetHighlightedIndex(
    private val highlightedQuestionIndex: MutableState<Int?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        highlightedQuestionIndex.value = index
    }
}
