package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.StudentPracticeAchievementState

// Restarts the achievement composable when its scope recomposes.
internal class AchievementContent(
    private val visuals: AchievementVisuals,
    private val achievement: StudentPracticeAchievementState,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calls the chip; the Compose compiler supplies the composer and changed flags.
        SelectableChip(visuals, achievement)
    }
}
