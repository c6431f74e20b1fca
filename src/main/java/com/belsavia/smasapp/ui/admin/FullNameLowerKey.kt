/*
 * Sort key for gradebook rows: the full name lowercased, so ordering ignores letter case.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

internal object FullNameLowerKey : (AdminGradebookResultRow) -> Comparable<*> {
    override operator fun invoke(it: AdminGradebookResultRow): Comparable<*> = it.full_name.lowercase()
}
