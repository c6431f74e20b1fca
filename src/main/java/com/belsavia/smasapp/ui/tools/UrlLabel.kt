/*
 * Shows a url in monospace text with padding around it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** The page url, set in a monospace font. */
@Composable
private fun UrlLabel(url: String) {
    // The 12dp padding applies on all four sides of the text.
    Text(
        url,
        modifier = Modifier.padding(12.dp),
        fontFamily = FontFamily.Monospace,
    )
}
