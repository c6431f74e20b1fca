/*
 * Captures the palette and the practice-opening callback so that WeeklyStatsScreen can be composed
 * again with those same two arguments.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PracticeSectionContent(
    private val visuals: AppPalette,
    private val onOpenPractice: () -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * The Compose compiler supplies the composer and changed flags.
     */
    @Composable
    override fun invoke(): Unit = WeeklyStatsScreen(
        visuals,
        onOpenPractice,
    )
}
