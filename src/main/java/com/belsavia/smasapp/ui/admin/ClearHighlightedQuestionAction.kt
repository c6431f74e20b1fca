/*
 * Clears the highlighted question only when the given index matches it. With 3 highlighted, index
 * 3 sets null, while index 2 or no highlight at all changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearHighlightedQuestionAction(private val highlightedQuestionIndex: MutableState<Int?>) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val highlighted = highlightedQuestionIndex.value
        if (highlighted != null) {
            if (highlighted == index) {
                highlightedQuestionIndex.value = null
            }
        }
    }
}
