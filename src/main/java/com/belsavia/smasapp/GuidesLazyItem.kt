package com.belsavia.smasapp

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun GuidesLazyItem(visuals: AppPalette) {
    // Static section heading drawn with the palette's primary text colour.
    Text(
        text = "Guides",
        color = visuals.textPrimary,
        style = N.r7_2.a.current.h,
        fontWeight = FontWeight.Bold,
    )
}
