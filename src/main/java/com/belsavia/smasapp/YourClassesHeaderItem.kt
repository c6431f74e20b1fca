/*
 * Draws the classes section heading as one bold, label-sized Text in the scheme's onSurfaceVariant
 * color, with 18dp side padding, 16dp above and 8dp below. As a LazyItemScope extension it can
 * only be called inside a lazy list item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.YourClassesHeaderItem(colors: ColorScheme) {
    // Section heading
    Text(text = "YOUR CLASSES",
        color = colors.onSurfaceVariant,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier.padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 8.dp))
}
