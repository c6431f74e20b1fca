/*
 * Shows a badge label as small bold text in the schedule visuals' accent colour, padded 8dp
 * horizontally and 2dp vertically.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Only accentColor is read from visuals, and the badge string is shown exactly as given.
 */
@Composable
internal fun BadgeContent(visuals: ScheduleVisuals, badge: String) {
    Text(
        text = badge,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = visuals.accentColor,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
}
