/*
 * Wraps AcademicStatisticsCard as a no-argument composable, handing it the callback stored at
 * construction.
 */
package com.belsavia.smasapp.ui.student.progress

import app.avatar.AcademicStatisticsCard
import androidx.compose.runtime.Composable

class AcademicStatsLambda(
    private val onOpenAcademicStatistics: () -> Unit,
    val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AcademicStatisticsCard(onOpenAcademicStatistics)
    }
}
