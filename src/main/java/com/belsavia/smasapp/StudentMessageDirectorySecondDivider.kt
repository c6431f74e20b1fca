/*
 * Draws another faint horizontal rule for the directory list, with the same 18dp side inset and
 * 8dp vertical padding as the first divider.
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
 * The 0.55 alpha lowers only the opacity of outlineVariant and keeps its hue.
 */
@Composable
fun LazyItemScope.StudentMessageDirectorySecondDivider(colors: ColorScheme) =
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
        color = colors.outlineVariant.copy(alpha = 0.55f)
    )
