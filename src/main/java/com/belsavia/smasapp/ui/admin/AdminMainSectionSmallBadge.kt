/*
 * Renders a small semibold badge label with 10 by 5 dp padding and the shared section badge text
 * color.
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
private fun AdminMainSectionSmallBadge(text: String) {
    // Reads its color from the same helper as the medium badge, so both badge sizes stay visually
    // matched.
    val color = adminSectionBadgeText()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold
    )
}
