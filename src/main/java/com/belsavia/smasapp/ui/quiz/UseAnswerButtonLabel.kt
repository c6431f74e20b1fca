/*
 * Builds the single-line label for the calculator's use-answer button from the target question
 * number.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Label of the calculator's "use answer" button.
 */
internal class UseAnswerButtonLabel(
    private val useAnswerTargetNumber: Int?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // null gives "Tap an answer box"; a target of 4 gives "Use answer → Q4".
        val label = if (useAnswerTargetNumber == null) {
            "Tap an answer box"
        } else {
            "Use answer → Q$useAnswerTargetNumber"
        }
        // maxLines = 1 with an ellipsis cuts off a label wider than the space given to it.
        Text(label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelMedium)
    }
}
