package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colours the auth screens share beyond the palette, written from its caller (RegisterCardContent). */
object AuthColors {
    /** Text and spinner colour on the accent-coloured buttons. */
    @Composable
    fun buttonContentColor(): Color = Color.White
}
