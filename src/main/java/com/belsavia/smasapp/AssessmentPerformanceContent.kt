/*
 * Renders an "Assessment Performance" section with one row per category: its name, its percent in
 * the accent color, and a rounded progress bar below. The class is itself a composable lambda, so
 * an instance can go wherever a `@Composable () -> Unit` slot is expected. It holds no state of
 * its own and redraws from the palette and list it was built with. An empty category list leaves
 * only the header.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.practice.formatPercent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class AssessmentPerformanceContent(
    private val visuals: AppPalette,
    private val categories: List<StudentAssessmentCategoryStat>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Assessment Performance", color = visuals.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            for (category in categories) {
                Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // weight(1f) gives the name all the width the percent label doesn't need,
                        // so a long name is cut to one ellipsized line and the percent stays fully
                        // visible.
                        Text(category.name, modifier = Modifier.weight(1f), color = visuals.textPrimary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                        Text("${formatPercent(category.percent)}%", color = visuals.accent, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
                    }
                    // The bar fills percent / 100 of its width, so a category at 75 fills three
                    // quarters of it. The 999.dp corner radius is far more than half the 8.dp
                    // height, which makes both ends fully round.
                    androidx.compose.material3.LinearProgressIndicator(
                        progress = { category.percent.toFloat() / 100f },
                        modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(999.dp)),
                        color = visuals.accent,
                        trackColor = visuals.muted.copy(alpha = 0.4f),
                    )
                }
            }
        }
    }
}
