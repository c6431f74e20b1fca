/*
 * Builds the menu items for one left-hand entry of a matching question, with one item for each
 * right-hand option. currentAnswers maps a left index to its chosen right index. An option is
 * disabled when another left entry already holds it, and a click hands off to
 * DropdownSelectAction.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DropdownOptionsContent(
    private val rightItems: List<String>,
    private val currentAnswers: Map<Int, Int>,
    private val leftIndex: Int,
    private val colors: QuizQuestionColors,
    private val onAnswerChange: (Map<Int, Int>) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        rightItems.forEachIndexed { index, item ->
            // An option already matched to another left item cannot be picked again
            val isUsed = currentAnswers
                .entries
                .any { (key, value) -> key != leftIndex && value == index }
            // Example: with answers {0→2, 1→0} and leftIndex 1, option 2 is disabled, but option 0
            // stays enabled because this entry holds it.
            DropdownMenuItem(
                text = { MatchingRightItemText(item, isUsed, colors)() },
                onClick = DropdownSelectAction(currentAnswers, leftIndex, index, onAnswerChange, expanded),
                enabled = !isUsed,
            )
        }
    }
}
