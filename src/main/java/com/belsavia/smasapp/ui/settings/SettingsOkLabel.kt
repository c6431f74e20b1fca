/*
 * Draws a bold "OK" label in the given accent color as RowScope slot content. The row scope
 * parameter is accepted but not used.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

private class SettingsOkLabel(
    private val accentColor: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ): Unit {
        Text(text = "OK", color = accentColor, fontWeight = FontWeight.Bold)
    }
}
