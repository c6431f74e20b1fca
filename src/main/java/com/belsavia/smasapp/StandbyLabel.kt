/*
 * Small bold "STANDBY" tag in the secondary text color from the dashboard visuals, with 8dp
 * horizontal and 4dp vertical padding.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun StandbyLabel(visuals: DashboardVisualSpec) {
    Text(
        text = "STANDBY",
        style = MaterialTheme.typography.labelSmall,
        color = visuals.secondaryText,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
