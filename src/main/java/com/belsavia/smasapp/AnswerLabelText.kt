/*
 * Renders a one-based answer label, so index 0 displays as "Answer 1".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AnswerLabelText(
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        Text("Answer ${index + 1}")
    }
}
