/*
 * Shows an editable text field for the PS given at a score of 0. When validPsBase is non-null it
 * also shows a preview line of interpolated PS values at scores 0, 10 and 20 out of a highest
 * score of 20.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ScoreGuideContent(
private val editing: GradeCalculatorState,
) : @Composable () -> Unit {
@Composable
override fun invoke() {
    GradingTextField(
        value = editing.ps_base,
        onValueChange = remember(editing) { EditingTextHandler(editing) },
        label = "PS for a score of 0",
        modifier = Modifier.fillMaxWidth(1.0f),
    )
    editing.validPsBase?.let { base ->
        Text(
            text =
                "With a highest score of 20: 0 → ${formatInterpolatedScore(base.toDouble(), 0.0)}, " +
                    "10 → ${formatInterpolatedScore(base.toDouble(), 10.0)}, " +
                    "20 → ${formatInterpolatedScore(base.toDouble(), 20.0)}",
            style = MaterialTheme.typography.labelMedium,
            color = getGradingAccent(),
        )
    }
}

companion object {
    // Linear scale from the base PS at a score of 0 up to 100 at a score of 20, rounded to two decimals.
    @JvmStatic
    fun formatInterpolatedScore(base: Double, score: Double): String {
        val hundred = 100.0
        // With base 33.333 and score 0, 3333.3 rounds to 3333, giving 33.33; with base 60 and
        // score 10, (100 − 60) × 10 / 20 + 60 = 80, so 8000 rounds to 80.0 before formatDecimal.
        return formatDecimal(Math.round(((hundred - base) * score / 20.0 + base) * hundred) / 100.0)
    }
}
}
