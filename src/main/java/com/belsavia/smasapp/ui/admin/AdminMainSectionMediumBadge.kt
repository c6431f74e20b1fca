/*
 * Renders a bold medium-size badge label, colored by adminSectionBadgeText, with 14 by 7 dp
 * padding, wider than the small badge variants.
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
private fun AdminMainSectionMediumBadge(text: String) {
    // Taking the color from the shared helper keeps this badge's text color the same as the small
    // badges.
    val color = adminSectionBadgeText()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
        color = color,
        style = MaterialTheme.typography.labelMedium,
        fontWeight = FontWeight.Bold
    )
}
