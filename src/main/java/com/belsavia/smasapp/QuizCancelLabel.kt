/*
 * Fixed "Cancel" label in the given color with medium weight; the RowScope receiver restricts it
 * to row content such as a button's content slot.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun RowScope.QuizCancelLabel(color: Color) {
    Text(
        text = "Cancel",
        color = color,
        fontWeight = FontWeight.Medium,
    )
}
