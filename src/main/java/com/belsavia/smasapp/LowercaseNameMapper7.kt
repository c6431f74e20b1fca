/*
 * Maps a gradebook result row to its full name in lowercase.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookResultRow

private object LowercaseNameMapper7 : (app.dto.AdminGradebookResultRow) -> String {
    override fun invoke(row: app.dto.AdminGradebookResultRow) = row.full_name.lowercase()
}
