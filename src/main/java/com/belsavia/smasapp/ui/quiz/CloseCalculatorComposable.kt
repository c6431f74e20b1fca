package com.belsavia.smasapp.ui.quiz

import W4.J4_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import j0.s_2

@Composable
fun CloseCalculatorComposable() {
    // The content description is what accessibility services read for this icon.
    Icon(J4_2.a(), "Close calculator", tint = s_2.d)
}
