package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.HomeScreenComponents

@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.EngagementItemContent(
    engagement: app.dto.StudentPracticeEngagementResponse?,
    homeItemGap: Modifier
) {
    // Engagement may be null while not yet loaded; each stat is then passed as null to StatsRow.
    HomeScreenComponents.StatsRow(
        currentStreak = engagement?.currentStreak,
        currentLevel = engagement?.currentLevel,
        totalXp = engagement?.totalXp,
        modifier = homeItemGap
    )
}
