/*
 * Click handler for one dropdown option. It copies the answer map, sets leftIndex to rightIndex
 * (replacing any earlier pick), passes the copy to onAnswerChange, and then closes the menu.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class DropdownSelectAction(
    private val currentAnswers: Map<Int, Int>,
    private val leftIndex: Int,
    private val rightIndex: Int,
    private val onAnswerChange: (Map<Int, Int>) -> Unit,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAnswerChange(currentAnswers.toMutableMap().apply { put(leftIndex, rightIndex) })
        expanded.value = false
    }
}
