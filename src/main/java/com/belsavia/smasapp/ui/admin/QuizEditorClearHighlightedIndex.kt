/*
 * Clears the highlighted question index only when it still equals the given index, so an old clear
 * leaves a newer highlight in place.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorClearHighlightedIndex(
    private val highlightedQuestionIndex: MutableState<Int?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (highlightedQuestionIndex.value == index) {
            highlightedQuestionIndex.value = null
        }
    }
}
