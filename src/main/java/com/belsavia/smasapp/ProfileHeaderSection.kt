/*
 * Renders the student name and up to three tag chips at the head of the drawer. Compact mode uses
 * tighter padding, a one-line title and smaller type. Blank tags are dropped, and the chip row is
 * left out entirely when all three are blank.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import components.borderStrokeOf

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileHeaderSection(
    isCompactDrawer: Boolean,
    profile: StudentProfile,
    visuals: AppPalette,
) {
    // Compact mode trims the padding from 16dp on both axes to 14dp by 12dp, yet widens the gap
    // between items from 6dp to 8dp.
    val horizontal = if (isCompactDrawer) 14.dp else 16.dp
    val vertical = if (isCompactDrawer) 12.dp else 16.dp
    Column(
        modifier = Modifier.padding(horizontal = horizontal, vertical = vertical),
        verticalArrangement = Arrangement.spacedBy(if (isCompactDrawer) 8.dp else 6.dp),
    ) {
        // A blank display name, including one made only of spaces, shows "Student Dashboard"
        // instead.
        Text(
            text = profile.displayName.ifBlank { "Student Dashboard" },
            maxLines = if (isCompactDrawer) 1 else 2,
            overflow = TextOverflow.Ellipsis,
            color = visuals.titleColor,
            fontWeight = FontWeight.Bold,
            style =
                if (isCompactDrawer) {
                    MaterialTheme.typography.titleSmall
                } else {
                    MaterialTheme.typography.titleMedium
                },
        )
        // Filtering keeps the order: tags "A", "", "C" yield two chips, A then C.
        val items =
            listOf(
                profile.primaryTag,
                profile.secondaryTag,
                profile.tertiaryTag,
            ).filterNot { it.isBlank() }
        if (items.isNotEmpty()) {
            // FlowRow wraps chips onto new lines once they exceed the available width, with 6dp
            // gaps in both directions.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                for (item in items) {
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = visuals.chipColor.copy(alpha = 0.68f),
                        border = borderStrokeOf(visuals.chipBorderColor.copy(alpha = 0.85f), 1.dp),
                    ) {
                        ProfileChipContent(visuals, item)
                    }
                }
            }
        }
    }
}
