/*
 * Draws one practice achievement row: a trophy icon, the title, the description and, once
 * unlocked, the unlock stamp, while locked entries get muted colors and a trailing Locked label.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentPracticeAchievementState

@Composable
private fun ColumnScope.AchievementCard(achievement: StudentPracticeAchievementState, visuals: AppPalette) {
    val unlocked = achievement.unlocked
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With contentDescription null, accessibility services skip the icon; its tint is accent
        // when unlocked and muted when locked.
        Icon(
            Icons.Default.EmojiEvents,
            contentDescription = null,
            tint = if (unlocked) visuals.accent else visuals.textMuted,
            modifier = Modifier.size(28.dp)
        )
        // weight(1f) gives the text column all the width left after the icon and any Locked label,
        // so the label stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                achievement.title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.SemiBold,
                color = if (unlocked) visuals.textPrimary else visuals.textSecondary
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The description keeps the secondary color whether or not the achievement is
            // unlocked.
            Text(achievement.description, style = MaterialTheme.typography.bodySmall, color = visuals.textSecondary)
            // The stamp appears only for unlocked achievements with a non-blank unlock time;
            // take(10) keeps the first ten characters, so a 25-character value shows 10 of them
            // and a shorter one shows whole.
            achievement.unlocked_at?.takeIf { unlocked && it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text("Unlocked ${it.take(10)}", style = MaterialTheme.typography.labelSmall, color = visuals.textMuted)
            }
        }
        if (!unlocked) Text("Locked", style = MaterialTheme.typography.labelSmall, color = visuals.textMuted)
    }
}
