/*
 * Draws the given text in the given color, semibold, with the theme's bodyMedium style and 10 dp
 * padding on every side.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class PaddedTextComposable(val text: String, val tone: Color) {
    @Composable
    operator fun invoke() {
        // Reading typography here ties the text to whatever MaterialTheme encloses this call, so
        // themed overrides apply.
        val typography = MaterialTheme.typography
        Text(text, modifier = Modifier.padding(10.dp), color = tone, fontWeight = FontWeight.SemiBold, style = typography.bodyMedium)
    }
}
