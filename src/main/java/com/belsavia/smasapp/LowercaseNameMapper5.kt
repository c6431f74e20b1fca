/*
 * Maps a gradebook result row to its full name in locale-independent lowercase.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookResultRow

object LowercaseNameMapper5 : (AdminGradebookResultRow) -> String {
    override fun invoke(row: AdminGradebookResultRow): String {
        return row.full_name.lowercase()
    }
}
