package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class SessionDetailsContent2(
    private val visuals: LiveVisuals,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description text is read by accessibility services; the tint follows the visual
        // accent.
        Icon(W4.w5_2.a(), "Session details", tint = visuals.accent)
    }
}
