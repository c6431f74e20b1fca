/*
 * Renders a single-line tab label, ellipsized when too long, in accent color when selected and
 * primary text color otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun TabLabelContent(
    selected: Boolean,
    visuals: AppPalette,
    label: String,
) {
    // The weight stays Medium in both states, so selecting a tab changes only its color, never its
    // width.
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
        style = MaterialTheme.typography.labelLarge,
        color = if (selected) visuals.accent else visuals.textPrimary,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
