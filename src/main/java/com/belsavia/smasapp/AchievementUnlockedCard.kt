/*
 * Renders a card body listing achievements just unlocked in practice, one row per entry with a
 * trophy icon, the title and the description, all colored from the passed AppPalette. It is a
 * ColumnScope extension, so it can only be called from inside a Column.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeAchievementSummary

@Composable
private fun ColumnScope.AchievementUnlockedCard(
    newlyUnlockedAchievements: List<StudentPracticeAchievementSummary>,
    visuals: AppPalette
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The heading switches to the plural only when the list holds more than one achievement;
        // an empty list still shows the singular heading, with no rows below it.
        Text(
            if (newlyUnlockedAchievements.size > 1) "New Achievements" else "New Achievement",
            color = visuals.primaryText,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Rows follow list order, and duplicate entries render twice because nothing filters them.
        newlyUnlockedAchievements.forEach { achievement ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // With contentDescription set to null, accessibility services skip the icon and
                // read only the title and description text.
                Icon(
                    imageVector = Icons.Filled.EmojiEvents,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = visuals.accent
                )
                Column {
                    Text(
                        achievement.title,
                        color = visuals.primaryText,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        achievement.description,
                        color = visuals.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
