/*
 * Maps a result row to its AdminColors.percentageOf value. A null percentage becomes negative
 * infinity, so such rows compare below every finite score.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

object ScoreToDoubleMapper : (AdminGradebookResultRow) -> Double {
    override fun invoke(
        it: AdminGradebookResultRow
    ): Double {
        return AdminColors.percentageOf(it) ?: Double.NEGATIVE_INFINITY
    }
}
