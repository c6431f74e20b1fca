/*
 * Draws placeholder text in the on-surface-variant color at 70% alpha, dimmer than regular
 * secondary text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PlaceholderText(
    private val placeholder: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = placeholder,
            color = onSurfaceVariantColor().copy(alpha = 0.7f),
        )
    }
}
