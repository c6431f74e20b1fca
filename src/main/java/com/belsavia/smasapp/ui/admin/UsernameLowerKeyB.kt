/*
 * Gives a gradebook row's username in lower case, making username sorting case-insensitive.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow

internal object UsernameLowerKeyB : (AdminGradebookResultRow) -> Comparable<*> {
    override operator fun invoke(it: AdminGradebookResultRow): Comparable<*> = it.username.lowercase()
}
