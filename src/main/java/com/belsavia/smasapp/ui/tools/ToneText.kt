/*
 * Composable that draws a message as semibold body-medium text with 10 dp padding on all sides,
 * tinted with the colour passed in.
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

/** Message text drawn at fixed padding in a caller-specified colour. */
private class ToneText(
    private val text: String,
    private val tone: Color,
) : @Composable () -> Unit {
    /**
     * A specified tone takes precedence over the style's colour, while Color.Unspecified falls
     * back to the style or content colour.
     */
    @Composable
    override fun invoke() = Text(
        text = text,
        modifier = Modifier.padding(10.dp),
        color = tone,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium,
    )
}
