/*
 * Composable content that shows one line of bold white text in the theme's bodyMedium style,
 * padded 16dp horizontally and 10dp vertically.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class PaddedTextContent(private val text: String) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // With maxLines 1 and Ellipsis, text too wide for the space is cut and ends in an ellipsis
        // instead of wrapping; the explicit color and weight take precedence over the style's.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
