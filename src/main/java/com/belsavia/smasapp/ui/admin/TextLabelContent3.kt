/*
 * Composable content that shows a fixed string as Text with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextLabelContent3(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
        )
    }
}
