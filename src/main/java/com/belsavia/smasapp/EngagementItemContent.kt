/*
 * Shows the streak, level and XP stats row inside a lazy list item; a null engagement passes null
 * for all three stats.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.HomeScreenComponents

@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.EngagementItemContent(
    engagement: app.dto.StudentPracticeEngagementResponse?,
    homeItemGap: Modifier
) {
    HomeScreenComponents.StatsRow(
        currentStreak = engagement?.current_streak,
        currentLevel = engagement?.current_level,
        totalXp = engagement?.total_xp,
        modifier = homeItemGap
    )
}
