/*
 * Renders a bold small status label for a graded answer: a check mark with "Correct" when
 * isCorrect is true, otherwise "Needs review", tinted with the caller's color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CorrectnessLabel(
    private val isCorrect: Boolean,
    private val statusColor: Long
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val correctnessLabel =
            if (isCorrect) "\u2713 Correct" else "Needs review"
        Text(
            correctnessLabel,
            Modifier.padding(8.dp, 3.dp),
            color = Color(statusColor.toULong()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
