/*
 * Draws the arrow that slides the calculator panel, choosing both the icon and its accessibility
 * label from the collapsed flag fixed at construction.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.Color

/**
 * Icon for sliding the calculator panel up or down.
 */
internal class CalculatorSlideIcon(
    private val collapsed: Boolean,
) {
    @Composable
    operator fun invoke() {
        // collapsed = true gives an up arrow labelled "Slide calculator up", false gives a down
        // arrow labelled "Slide calculator down"; the tint is white in both cases.
        Icon(
            if (collapsed) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            if (collapsed) "Slide calculator up" else "Slide calculator down",
            tint = Color.White
        )
    }
}
