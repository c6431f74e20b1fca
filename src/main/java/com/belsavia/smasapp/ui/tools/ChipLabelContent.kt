/*
 * Label drawn inside a chip as bold labelLarge text with fixed padding, coloured by its selected
 * and enabled state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChipLabelContent(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val label: String
) : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        Text(
            label,
            Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            if (selected) {
                // Selected takes priority over enabled, so a selected chip gets the surface colour
                // even when disabled.
                MaterialTheme.colorScheme.surface
            } else {
                // An unselected chip uses onSurface, at alpha 1 when enabled or faded to 0.4 when
                // disabled.
                MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.4f)
            },
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
