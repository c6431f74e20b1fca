/*
 * Draws the body of a card for one class material. The top row holds an icon tile tinted with the
 * given color, then the title and file details, then an action word. Below it come an optional
 * description and a wrapping row of metadata chips. All text except the description arrives
 * precomputed through the constructor. The description is read from the material item itself.
 * Everything sits in a padded column, from top to bottom.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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

/**
 * Holds every value the card needs, so invoke() does no lookups or formatting. subjectLabel,
 * educatorLabel and publishedLabel may be null, and a null label leaves its chip out.
 */
internal class FileDetailsCardContent(
    private val material: StudentClassMaterialItem,
    private val visuals: AppPalette,
    private val color: Color,
    private val isLinkOnly: Boolean,
    private val icon: ImageVector,
    private val title: String,
    private val fileDetails: String,
    private val classLabel: String,
    private val subjectLabel: String?,
    private val educatorLabel: String?,
    private val publishedLabel: String?,
) {
    @Composable
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("CyclomaticComplexMethod")
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon tile is a 40dp square whose background is the same color at 13%
                // opacity, so the 22dp icon in the full color stays readable on it.
                Box(
                    modifier =
                        Modifier
                            .size(40.dp)
                            .background(color.copy(alpha = 0.13f), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = color,
                    )
                }
                // weight(1f) gives the text column all the width left after the icon tile and the
                // action word. Long titles are then cut with an ellipsis instead of pushing the
                // action word out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        text = title,
                        color = visuals.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        text = fileDetails,
                        color = visuals.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // The action word depends only on isLinkOnly: link-only materials read "Open" and
                // all others read "View". This Text has no click handling of its own.
                Text(
                    text = if (isLinkOnly) "Open" else "View",
                    color = visuals.accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // isNotBlank also skips descriptions made only of whitespace. No empty child is added,
            // so the column adds no extra spacing gap.
            if (material.description.isNotBlank()) {
                Text(
                    text = material.description,
                    color = visuals.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Metadata chips; the optional labels are shown only when present
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The class chip is always shown. FlowRow moves chips onto a new line when they no
                // longer fit the available width.
                MetaChip(classLabel)
                if (subjectLabel != null) {
                    MetaChip(subjectLabel)
                }
                if (educatorLabel != null) {
                    MetaChip(educatorLabel)
                }
                if (publishedLabel != null) {
                    MetaChip(publishedLabel)
                }
            }
        }
    }
}
