/*
 * Draws one row for a class material: a tinted rounded icon tile, a text column with the title, an
 * optional description and a one-line details string, and a trailing action label. The caller
 * supplies the colour, icon, title and details already worked out, and the palette gives the text
 * and accent colours. The row has no click handler of its own, so any tap handling must come from
 * whatever wraps it.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.StudentClassMaterialItem

class ResourceCardComposable(
    private val color: Color,
    private val isLinkOnly: Boolean,
    private val visuals: AppPalette,
    private val icon: ImageVector,
    private val title: String,
    private val material: StudentClassMaterialItem,
    private val details: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tile uses the icon's own colour at 13% alpha, which gives a faint background
            // behind the full-strength icon.
            Box(
                modifier = Modifier.size(38.dp).background(color.copy(alpha = 0.13f), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The content description is null, so the title beside the icon carries the
                // meaning.
                Icon(icon, null, Modifier.size(21.dp), color)
            }
            // weight(1f) gives the text column all the width left after the icon tile and the
            // action label, so long text ellipsizes instead of pushing the label off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    title,
                    color = visuals.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                // A blank or whitespace-only description drops the line entirely instead of
                // leaving an empty gap.
                if (material.description.isNotBlank()) {
                    Text(
                        material.description,
                        color = visuals.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Text(
                    details,
                    color = visuals.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Link-only materials show "Open", and all others show "View".
            Text(
                if (isLinkOnly) "Open" else "View",
                color = visuals.accent,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
