package com.belsavia.smasapp

import androidx.compose.runtime.Composable

internal class CloseButtonContent3(
    private val visuals: AppPalette,
) {
    /**
     * Draws the close icon labelled "Close", tinted with the palette's content color.
     */
    @Composable
    operator fun invoke() =
        N.V2_2.a(W4.J4_2.a(), "Close",null, visuals.contentColor)
}
