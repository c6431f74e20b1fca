/*
 * Wraps one chip label as a composable function object that a chip can take as its content slot,
 * with type taken from the current theme.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padded chip label drawn in the chip colour of [visuals].
 */
class ChipContent(
    private val visuals: ScheduleVisuals,
    private val chip: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = chip,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = visuals.chipColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
