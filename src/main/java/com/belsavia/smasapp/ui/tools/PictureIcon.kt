/*
 * Draws the picture icon as one text glyph, with no colour set.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Picture icon. */
@Composable
fun PictureIcon() {
    Text("\uD83D\uDDBC")
}
