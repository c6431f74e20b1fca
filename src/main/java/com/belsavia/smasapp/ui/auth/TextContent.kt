package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Shows a brand-styled label with the given font size, weight and letter spacing.
@Composable
private fun TextContent(
    text: String,
    fontSize: TextUnit,
    modifier: Modifier,
    fontWeight: FontWeight,
    letterSpacing: TextUnit
) {
    // Thin wrapper over BrandLabel, with arguments in the same order.
    BrandLabel(text, fontSize, modifier, fontWeight, letterSpacing)
}
