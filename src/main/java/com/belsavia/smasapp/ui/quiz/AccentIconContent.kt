/*
 * Draws the filled info icon tinted with the accent color fixed at construction; invoking the
 * instance inside composition emits the icon.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Info

/**
 * Icon tinted with the accent color.
 */
internal class AccentIconContent(
    private val accentColor: Color,
) {
    @Composable
    operator fun invoke() {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            Icons.Filled.Info,
            null,
            tint = accentColor
        )
    }
}
