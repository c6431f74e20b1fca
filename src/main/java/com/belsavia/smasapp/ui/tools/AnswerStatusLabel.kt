/*
 * Renders a bold status label whose text comes from the answered and open flags and whose color
 * comes from quiet.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

private class AnswerStatusLabel(
    private val answered: Boolean,
    private val open: Boolean,
    private val quiet: Boolean,
) : @Composable () -> Unit by ({
    Text(
        text = when {
            // answered wins over open: with both true the label still reads "✓ Answered", and
            // "Closed" shows only when neither flag is set.
            answered -> "✓ Answered"
            open -> "Answer"
            else -> "Closed"
        },
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontWeight = FontWeight.Bold,
        color = if (quiet) {
            // quiet picks the theme's muted on-surface-variant color; otherwise the text is plain
            // white.
            MaterialTheme.colorScheme.onSurfaceVariant
        } else {
            androidx.compose.ui.graphics.Color.White
        },
    )
})
