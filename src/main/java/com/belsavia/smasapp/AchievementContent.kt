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
        // Sets bit 1 of the changed flags to force recomposition, then passes them through
        // updateChangedFlags.
        SelectableChip(visuals, achievement, composer, updateChangedFlags(changed or 1))
    }
}
