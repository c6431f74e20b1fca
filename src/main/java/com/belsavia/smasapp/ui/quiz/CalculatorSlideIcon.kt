package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import W4.A5_2
import W4.B5_2
import j0.s_2

/**
 * Icon for sliding the calculator panel up or down.
 */
internal class CalculatorSlideIcon(
    private val collapsed: Boolean,
) {
    @Composable
    operator fun invoke() {
        Icon(
            if (collapsed) B5_2.a() else A5_2.a(),
            if (collapsed) "Slide calculator up" else "Slide calculator down",
            tint = s_2.d
        )
    }
}
