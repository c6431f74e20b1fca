/*
 * Draws a chip's text with padding and labelMedium styling, taking its color from visuals.h().
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ChipLabelContent(visuals: AppPalette, chip: String) {
    Text(
        chip,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = visuals.h(),
        style = MaterialTheme.typography.labelMedium
    )
}
