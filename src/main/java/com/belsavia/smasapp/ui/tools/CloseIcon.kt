/*
 * Draws a cross glyph in formRed as text, not as an Icon.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Close icon. */
@Composable
fun CloseIcon() {
    Text("✕", color = formRed)
}
