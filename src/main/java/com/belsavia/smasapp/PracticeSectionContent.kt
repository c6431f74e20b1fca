package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda replaying WeeklyStatsScreen with its captured palette and callback.
 */
class PracticeSectionContent(
    private val visuals: AppPalette,
    private val onOpenPractice: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * changedFlags or 1 forces a real recomposition on replay.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = WeeklyStatsScreen(
        visuals,
        onOpenPractice,
        composer,
        updateChangedFlags(changedFlags or 1),
    )
}
