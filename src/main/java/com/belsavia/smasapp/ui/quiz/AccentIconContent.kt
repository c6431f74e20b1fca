package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import W4.w5_2

/**
 * Icon tinted with the accent color.
 */
internal class AccentIconContent(
    private val accentColor: Color,
) {
    @Composable
    operator fun invoke() {
        Icon(
            w5_2.a(),
            null,
            tint = accentColor
        )
    }
}
