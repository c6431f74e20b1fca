/*
 * Shows the engagement section by passing the palette and the loader to AchievementsContent.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.state.CachedLoader

@Composable
fun EngagementContent(visuals: AppPalette, engagement: CachedLoader<*>) {
    AchievementsContent(visuals, engagement)
}
