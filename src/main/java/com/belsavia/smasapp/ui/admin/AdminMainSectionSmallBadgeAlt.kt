/*
 * Renders a small semibold badge label with the same padding, style and color as
 * AdminMainSectionSmallBadge.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
@Suppress("unused")
private fun AdminMainSectionSmallBadgeAlt(text: String) {
    // Taking the color from adminSectionBadgeText keeps this label in step with the other section
    // badges.
    val color = adminSectionBadgeText()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold
    )
}
