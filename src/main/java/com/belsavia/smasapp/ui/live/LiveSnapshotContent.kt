/*
 * Builds a composable lambda that shows a small two-line snapshot block: a bold "Snapshot" heading
 * in the accent colour above a label taken from the live class state. Both texts take their
 * colours from the visuals passed in, so the caller controls the theming.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.LiveClassState

fun LiveSnapshotContent(
    visuals: LiveVisuals,
    state: LiveClassState,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Snapshot",
            color = visuals.accent,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
        // A null, empty or whitespace-only snapshotLabel falls back to "Live snapshot", so the
        // second line is never blank; for example a label of "  " shows the default.
        val label = state.snapshotLabel
            ?.takeIf { it.isBlank().not() }
            ?: "Live snapshot"
        Text(
            text = label,
            color = visuals.text,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
