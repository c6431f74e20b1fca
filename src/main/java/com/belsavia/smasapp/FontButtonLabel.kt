package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.ButtonScope

internal class FontButtonLabel(
    private val visuals: AppPalette,
    private val openPanel: MutableState<String?>,

) : ButtonScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: ButtonScope) {
        Text(
            "Aa  Font",
            color = if (openPanel.value == "font") visuals.selectedColor else visuals.defaultColor
        )
    }
}
