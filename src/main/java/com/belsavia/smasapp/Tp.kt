/*
 * Renders an informational card as a centered column of four stacked parts: a circular outlined
 * badge holding the icon content, a bold title, a description, and a pill-shaped "coming soon"
 * tag. Every color is read from the NotebookPaper value passed in, so one card layout can be
 * reused under different color sets. The class holds its inputs as fields and draws them through a
 * composable invoke operator, so callers create an instance and call it like a function from
 * composition.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Holds the card's colors, texts and icon; the title is drawn twice, once inside the badge content
 * and once as the heading.
 */
internal class VisualCardContent(
    private val visuals: NotebookPaper,
    private val title: String,
    private val description: String,
    private val icon: ImageVector,
) {
    @Composable
    operator fun invoke() {
        // Padding is 24dp horizontally and 28dp vertically, and each child is spaced 14dp apart
        // and centered horizontally.
        Column(
            modifier = Modifier.padding(24.dp, 28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A CircleShape clips and outlines the icon content as a round badge, using the same
            // container color and 1dp border as the pill below.
            Surface(
                shape = CircleShape,
                color = visuals.containerColor,
                border =
                    BorderStroke(
                        1.dp,
                        visuals.borderColor,
                    ),
            ) {
                IconTitleContent(visuals, icon, title)
            }
            // The heading and the description are both centered, so wrapped lines stay aligned
            // under the badge.
            Text(
                text = title,
                color = visuals.titleColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = description,
                color = visuals.bodyColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A 999dp corner radius is larger than the pill's height, so the shape is drawn with
            // fully rounded ends at any text size.
            Surface(
                shape = RoundedCornerShape(999.dp),
                color = visuals.containerColor,
                border =
                    BorderStroke(
                        1.dp,
                        visuals.borderColor,
                    ),
            ) {
                ComingSoonContent(visuals)
            }
        }
    }
}
