/*
 * Builds a compact sync status pill: a 7 dp coloured dot, a 5 dp gap, then the label text. The
 * pending-sync count is appended to the label only when it is positive.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Draws a status dot with the sync label and, when present, the pending-sync count. */
private class SyncStatusLabelLambda(
    private val dot: Color,
    private val label: String,
    private val pending: Int
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background, so the fill is drawn as a round dot and not as a
            // square.
            Box(Modifier.size(7.dp).clip(CircleShape).background(dot))
            Spacer(Modifier.width(5.dp))
            // With label "Offline" and pending 3 the text reads "Offline  ·  ↻ 3 to sync"; a
            // pending value of zero or below leaves the label as it is.
            Text(
                text = label + if (pending > 0) "  ·  ↻ $pending to sync" else "",
                style = MaterialTheme.typography.labelSmall,
                color = adminSecondaryTextColor(),
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
