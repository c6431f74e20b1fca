/*
 * Supplies the label for a Cancel button, drawing the text in the given subtext colour with medium
 * weight, as a lambda taking RowScope so it fits button content slots.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class DialogCancelButton(
    private val dialogSubtext: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Cancel", color = dialogSubtext, fontWeight = FontWeight.Medium)
    }
}
