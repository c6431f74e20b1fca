package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

/**
 * With descending order, rows without a percentage come last instead of first.
 */
internal object FinalPercentKey : (AdminGradebookResultRow) -> Comparable<*> {
    // Rows without a final percentage sort below every real value.
    override operator fun invoke(it: AdminGradebookResultRow): Comparable<*> = gradebookFinalPercentage(it) ?: Double.NEGATIVE_INFINITY
}
