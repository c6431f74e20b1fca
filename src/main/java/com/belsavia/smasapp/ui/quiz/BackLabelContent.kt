package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import W4.N3_2

/**
 * Back icon for the top bar.
 */
internal class BackLabelContent(
    private val topBarTextColor: Color,
) {
    @Composable
    operator fun invoke() {
        Icon(
            N3_2.a(),
            "Back",
            tint = topBarTextColor
        )

    }
}
