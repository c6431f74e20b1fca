package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.StudentPracticeAchievementState

// Restarts the achievement composable when its scope recomposes.
internal class AchievementContent(
    private val visuals: AchievementVisuals,
    private val achievement: StudentPracticeAchievementState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 1 of the changed flags to force recomposition, then passes them through
        // updateChangedFlags.
        SelectableChip(visuals, achievement, composer, updateChangedFlags(changed or 1))
    }
}
