/*
 * Renders a bold, padded label whose colour depends on selection and enabled state. The colour
 * comes from the current MaterialTheme scheme on each composition, so it follows theme changes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

// Label text, dimmed when not selected and disabled.
private class DimmableLabelText(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val label: String,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        val modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp)
        val colorScheme = MaterialTheme.colorScheme
        // Selected labels take the surface colour and ignore enabled, so a selected but disabled
        // label is not dimmed.
        val color = if (selected) {
            colorScheme.surface
        } else {
            colorScheme.onSurface.copy(
                alpha = if (enabled) {
                    1.0f
                } else {
                    0.4f
                },
            )
        }

        Text(
            label,
            modifier = modifier,
            color = color,
            fontWeight = FontWeight.Bold,
        )
    }
}
