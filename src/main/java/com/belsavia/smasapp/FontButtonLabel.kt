/*
 * Renders the font button label and colours it by whether the shared open-panel state currently
 * names the font panel.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope

internal class FontButtonLabel(
    private val visuals: AppPalette,
    private val openPanel: MutableState<String?>,

) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(
            "Aa  Font",
            color = if (openPanel.value == "font") visuals.selectedColor else visuals.defaultColor
        )
    }
}
