/*
 * Draws a faint horizontal rule as a lazy list item, inset 18dp at each side.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The outline variant color is drawn at 55% alpha, so the line is lighter than that color at full
 * strength.
 */
@Composable
fun LazyItemScope.StudentMessageDirectoryDivider(colors: ColorScheme) =
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        color = colors.outlineVariant.copy(alpha = 0.55f)
    )
