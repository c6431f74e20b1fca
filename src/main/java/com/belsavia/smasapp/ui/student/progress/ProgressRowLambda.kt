package com.belsavia.smasapp.ui.student.progress

import app.avatar.RecentActivityItem
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda re-invoking RecentActivityItem for the same row.
 */
class ProgressRowLambda(
    private val row: ProgressTopicRow,
    val changed: Int,
) : Lambda<Unit>(2), (R.o_2, Int) -> Unit {

    override fun invoke(
        composer: R.o_2,
        updateFlags: Int,
    ) {
        // Setting bit 1 on the change flags forces recomposition of the row.
        RecentActivityItem(row, composer, R.p_2.b0(changed or 1))
    }
}
