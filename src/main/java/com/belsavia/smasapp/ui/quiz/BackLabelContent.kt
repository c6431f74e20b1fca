/*
 * Composable callable that draws the top bar's back arrow in the text color given at construction.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.automirrored.filled.ArrowBack

/**
 * Back icon for the top bar.
 */
internal class BackLabelContent(
    private val topBarTextColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The auto-mirrored arrow flips in right-to-left layouts, and "Back" is the label read by
        // accessibility services.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back",
            tint = topBarTextColor
        )

    }
}
