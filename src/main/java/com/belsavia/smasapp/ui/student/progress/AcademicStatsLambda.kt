package com.belsavia.smasapp.ui.student.progress

import app.avatar.AcademicStatisticsCard
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes AcademicStatisticsCard with the same callback.
 */
class AcademicStatsLambda(
    private val onOpenAcademicStatistics: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (R.o_2, Int) -> Unit {

    override fun invoke(
        composer: R.o_2,
        updateFlags: Int,
    ) {
        // The change flags are passed first here, with the low bit set to force recomposition.
        AcademicStatisticsCard(R.p_2.b0(changed or 1), onOpenAcademicStatistics, composer)
    }
}
