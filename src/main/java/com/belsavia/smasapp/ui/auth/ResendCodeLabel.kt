package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the resend button; shows the remaining wait while the cooldown runs.
internal class ResendCodeLabel(
    private val wait: Int,
    private val palette: com.belsavia.smasapp.ui.auth.AuthPalette,
) {
    /**
     * A positive wait shows the remaining seconds in the footer colour; zero or negative shows the
     * plain label in the accent colour.
     */
    @Composable
    operator fun invoke(
        rowScope: androidx.compose.foundation.layout.RowScope,
    ) {
        if (wait > 0) {
            Text(
                "Resend code (${wait}s)",
                color = palette.footerColor
            )
        } else
            Text("Resend code", color = palette.accentColor)
    }
}
