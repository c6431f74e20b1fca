/*
 * Supplies a gradebook row's sort key, derived from its date_taken by gradebookDateSortKey.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

internal object DateSortKey : (AdminGradebookResultRow) -> Comparable<*> {
    override operator fun invoke(it: AdminGradebookResultRow): Comparable<*> = gradebookDateSortKey(it.date_taken)
}
