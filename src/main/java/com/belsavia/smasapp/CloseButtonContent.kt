package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun CloseButtonContent(visuals: EducatorColors) {
    // The content description lets screen readers announce the button.
    Icon(imageVector = W4.J4_2.a(), contentDescription = "Close", tint = visuals.onSurface)
}
