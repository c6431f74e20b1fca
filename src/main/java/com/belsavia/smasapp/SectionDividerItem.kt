/*
 * Draws a horizontal divider between sections of a lazy list. It uses the scheme's outline variant
 * color at 55 percent opacity, with 18 dp of padding at the sides and 8 dp above and below.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SectionDividerItem(colors: ColorScheme) {
    HorizontalDivider(
        color = colors.outlineVariant.copy(alpha = 0.55f),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp)
    )
}
