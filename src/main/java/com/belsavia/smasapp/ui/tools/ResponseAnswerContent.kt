package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ToolFormSummaryItem
import kotlin.jvm.functions.Function2

// Renders one item's aggregated answers: the answered count with average and,
// for numbers, min/max; the uploaded file count; one chart per grid row; the
// distribution of counts (choice and dropdown items use showPieLegend, all
// others BarChart); "Other" answers and the most recent answers.
class ResponseAnswerContent(
    private val item: ToolFormSummaryItem,
) : @Composable () -> Unit {
    /**
     * The composer is taken from the current composition, with no changed flags set.
     */
    @Composable override fun invoke() { val composer = currentComposer; val `$changed` = 0;
        Text(
            text = item.title,
            fontWeight = FontWeight.Bold,
        )
        val average = item.average
        // The average part is left out entirely when no average is given, so the line reads just
        // "N answered".
        val avgPart = if (average == null) "" else " · average ${formatWithGrouping(average)}"
        val min = item.min
        // Min and max are shown only for number items that have a min; a missing max falls back to
        // min, so a single answer reads "min 5 · max 5".
        val minMaxPart = if (item.type == "number" && min != null) {
            val max = item.max ?: min
            " · min ${formatWithGrouping(min)} · max ${formatWithGrouping(max)}"
        } else {
            ""
        }
        Text(
            text = "${item.answered} answered$avgPart$minMaxPart",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        val fileCount = item.files
        if (fileCount != null) {
            Text(
                text = "$fileCount file${if (fileCount == 1) {
                    ""
                } else {
                    "s"
                }} uploaded · see each response, or Files at the top",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Each grid row gets its own bold label and bar chart, drawn before the overall
        // distribution.
        item.grid?.forEach { row ->
            Text(text = row.row, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp))
            BarChart(counts = row.counts, composer, 8)
        }
        val counts = item.counts ?: emptyList()
        // With no counts at all, neither the chart nor the "Other" block is drawn, even if
        // otherCount is positive.
        if (counts.isNotEmpty()) {
            if (item.type == "choice" || item.type == "dropdown") {
                showPieLegend(counts, composer, 8)
            } else {
                BarChart(counts = counts, composer, 8)
            }
            // Up to 10 of the answers given as "Other".
            val otherCount = item.other_count ?: 0
            // A missing otherCount counts as zero and hides the block.
            if (otherCount > 0) {
                Text(
                    text = "Other ($otherCount)",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                item.other_answers?.take(10)?.forEach { SectionHeader(text = it, composer, 0) }
            }
        }
        // Up to 10 recent answers, shown in reverse order.
        val recentView = item.recent?.take(10)?.let { if (it.size <= 1) it else it.reversed() }
        recentView?.forEach { SectionHeader(text = it, composer, 0) }
    }
}
