/*
 * Shows a gradebook max score as a single-line, semi-bold pill label, or "--" when the value is
 * blank. The locked flag picks the text color: unlocked uses the live pill color, locked uses the
 * overlay section card color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

private class GradebookMaxScoreLabel(
    private val maxScoreValue: String,
    private val locked: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // ifBlank also treats whitespace-only values as missing, so "  " shows "--".
        Text(
            text = maxScoreValue.ifBlank { "--" },
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            color = adminGradebookHeaderPillText(
                isLivePill = !locked,
                isOverlaySectionCard = locked,
            ),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
