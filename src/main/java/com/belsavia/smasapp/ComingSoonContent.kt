/*
 * Shows a fixed "Coming soon" label in semi-bold labelLarge type, tinted with onSurface and padded
 * 14 dp horizontally and 8 dp vertically. It takes no callbacks and holds no state.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
internal fun ComingSoonContent(visuals: EducatorColors) {
    Text(
        text = "Coming soon",
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        color = visuals.onSurface,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelLarge,
    )
}
