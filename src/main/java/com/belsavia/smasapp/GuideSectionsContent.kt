/*
 * Renders one help guide as a padded column: the guide's title in bold, then one row per step in
 * list order. Each row pairs a circular badge holding the step's number with the step text. Both
 * use palette colors, except the badge digit, which has a fixed color.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminHelpGuideItem

@Composable
fun GuideSectionsContent(
    guide: AdminHelpGuideItem,
    visuals: AppPalette
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = guide.title,
            color = visuals.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        // An empty steps list leaves only the title.
        guide.steps.forEachIndexed { index, step ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Round badge showing the step number
                Surface(
                    shape = CircleShape,
                    color = visuals.accent,
                    border = BorderStroke(1.dp, visuals.border)
                ) {
                    // The index is zero-based, so the third step (index 2) shows 3.
                    Text(
                        text = (index + 1).toString(),
                        color = Color(4294967295),
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // The row aligns its children to the top, so 2dp of top padding nudges the step
                // text down relative to the badge.
                Text(
                    text = step,
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }
    }
}
