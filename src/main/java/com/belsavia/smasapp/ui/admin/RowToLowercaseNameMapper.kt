/*
 * Maps a gradebook result row to its full name in lowercase, giving a case-insensitive key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

object RowToLowercaseNameMapper : (AdminGradebookResultRow) -> String {
    override fun invoke(row: AdminGradebookResultRow): String = row.full_name.lowercase()
}
