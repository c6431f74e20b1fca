/*
 * Builds a header card, drawn inside a Column, that sums up one quiz's gradebook results. A
 * gradient panel shows the quiz title and a hint on the left, and a chip naming the gradebook
 * group on the right. A row of four stats sits below them. Only the student count is computed
 * here, as the size of filteredRows, and only the average final is formatted here. All other
 * figures arrive ready from the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Returns ColumnScope content rather than drawing it directly. averageScoreText arrives already
 * formatted, while averageFinal is a raw number that is already a percentage and is not scaled
 * here.
 */
fun QuizStatsCardContent(
    selectedQuiz: AdminQuizListItem?,
    filteredRows: List<AdminGradebookResultRow>,
    averageScoreText: String,
    averageFinal: Double,
    passCount: Int,
): @Composable ColumnScope.() -> Unit = {
    val baseModifier: Modifier
    val headerModifier: Modifier
    baseModifier = Modifier
    headerModifier = (baseModifier.fillMaxWidth()
        .background(Brush.horizontalGradient(listOf(Color(0xFF183153), Color(0xFF2251CC))))
        .padding(18.dp))
    Box(modifier = headerModifier) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Row(
                modifier = baseModifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The 1f weight gives this text column the width left over after the chip, so long
                // titles wrap instead of pushing the chip out of the row.
                Column(
                    modifier = baseModifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = (selectedQuiz?.title ?: "Select a quiz"),
                        color = Color.White,
                        fontWeight = (FontWeight.Bold),
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = "Use this view to compare student performance without opening each profile.",
                        color = Color(0xFFDCE8FF),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // A null quiz, a null group and a blank group such as "  " all show "Gradebook".
                // takeUnless turns a blank value into null so that the elvis operator catches it.
                val gradebookLabel = selectedQuiz?.gradebookGroup?.takeUnless { it.isBlank() } ?: "Gradebook"
                HeaderChip(gradebookLabel, true)
            }
            Row(
                modifier = baseModifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                SummaryStat("Students", filteredRows.size.toString())
                SummaryStat("Avg Score", averageScoreText)
                // Locale.US keeps a period as the decimal mark on any device. For example, 82.46
                // is shown as "82.5%", and %% prints a literal percent sign.
                SummaryStat("Avg Final", String.format(Locale.US, "%.1f%%", averageFinal))
                SummaryStat("Passed", passCount.toString())
            }
        }
    }
}
