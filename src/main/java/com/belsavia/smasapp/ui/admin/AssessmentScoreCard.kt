/*
 * Draws one gradebook assessment as a card: a colored stripe, the title with a pill for its group,
 * a score summary on the right and, when a percentage is known, a progress bar underneath. Colors
 * arrive as packed Long values and are rebuilt with Color(value.toULong()) at each use. The
 * right-hand summary shows exactly one of three states: excused takes priority, a missing raw
 * score comes next, and only otherwise are the score, maximum and percentage pill shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.math.roundToInt

/**
 * percent is on a 0–100 scale, since it is shown with a % sign and divided by 100 for the bar; a
 * null percent hides both the pill and the bar, whatever raw holds.
 */
private class AssessmentScoreCard(
    private val groupColor: Long,
    private val percent: Double?,
    private val scoreColor: Long,
    private val excused: Boolean,
    private val raw: Double?,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val groupLabel: String,
    private val max: Double?,
) {
    @Composable
    operator fun invoke() {
        // IntrinsicSize.Min gives the row a definite height, so the stripe's fillMaxHeight matches
        // the content column instead of stretching without bound.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // Stripe in the group's color along the leading edge
            Box(modifier = Modifier.width(5.dp).fillMaxHeight().background(Color(groupColor.toULong())))
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 14.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title and pill all the space left after the score
                    // column, so a long title wraps to two lines or ellipsizes rather than pushing
                    // the score off the card.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        Text(
                            text = assessment.title,
                            style = MaterialTheme.typography.bodyMedium,
                            color = onSurfaceText,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // A 999 dp corner radius is larger than any pill height, so both ends are
                        // fully rounded.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = tintedBackground(Color(groupColor.toULong()))
                        ) {
                            Text(
                                text = groupLabel,
                                color = Color(groupColor.toULong()),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    when {
                        // This case is checked before raw, so an excused assessment shows Excused
                        // even when a raw score exists.
                        excused -> {
                            Text(
                                "Excused",
                                color = onSurfaceVariantColor,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        // This case is only reached when the assessment is not excused; with no
                        // raw score, neither max nor percent is shown on this side.
                        raw == null -> {
                            Text(
                                "Not yet scored",
                                color = onSurfaceVariantColor,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        else -> {
                            Column(
                                horizontalAlignment = Alignment.End,
                                verticalArrangement = Arrangement.spacedBy(3.dp)
                            ) {
                                // For example, raw 18.0 and max 20.0 give formatScore(18.0), then
                                // " / ", then formatScore(20.0); a null max puts a dash after the
                                // slash.
                                val text = buildString {
                                    append(formatScore(raw))
                                    append(" / ")
                                    append(max?.let { formatScore(it) } ?: "—")
                                }
                                Text(
                                    text = text,
                                    color = onSurfaceText,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleSmall
                                )
                                percent?.let { pct ->
                                    Surface(
                                        shape = RoundedCornerShape(999.dp),
                                        color = Color(scoreColor.toULong())
                                    ) {
                                        // roundToInt rounds halves upward, so 87.5 shows as 88%.
                                        Text(text = "${pct.roundToInt()}%")
                                    }
                                }
                            }
                        }
                    }
                }
                // This block sits outside the when, so the bar still appears for excused or
                // unscored assessments whenever percent is non-null; a percent of 90.0 becomes a
                // fill fraction of 0.9f.
                percent?.let { pct ->
                    ProgressBar(
                        (pct / 100.0).toFloat(),
                        Color(scoreColor.toULong())
                    )
                }
            }
        }
    }
}
