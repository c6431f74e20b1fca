/*
 * Builds a composable row with an icon and its text label, both tinted with one color. Icon size
 * and text style shrink in landscape, and the text gets heavier when the entry is selected. Each
 * call captures its arguments in a new lambda, so one call serves one entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun IconLabelContent(
    rowPadding: Float,
    isLandscape: Boolean,
    icon: ImageVector,
    label: String,
    tint: Long,
    selected: Boolean,
): @Composable () -> Unit = {
    val modifier = Modifier.padding(horizontal = 14.dp, vertical = rowPadding.dp)
    val arrangement = Arrangement.spacedBy(12.dp)
    val alignment = Alignment.CenterVertically
    val color = Color(tint.toULong())
    Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
        // The icon is 20 dp in landscape and 22 dp in portrait, and the label also serves as its
        // content description.
        Icon(
            icon,
            label,
            Modifier.size(if (isLandscape) 20.dp else 22.dp),
            color
        )
        // Selected entries use SemiBold rather than Medium, and landscape uses bodySmall rather
        // than bodyLarge.
        val fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
        val textStyle: TextStyle = if (isLandscape) {
            MaterialTheme.typography.bodySmall
        } else {
            MaterialTheme.typography.bodyLarge
        }
        Text(
            label,
            color = color,
            fontWeight = fontWeight,
            style = textStyle
        )
    }
}
