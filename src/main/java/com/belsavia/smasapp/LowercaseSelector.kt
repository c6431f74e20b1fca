/*
 * Gives a gradebook row's username lowercased, as a case-insensitive key.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookResultRow

private object LowercaseSelector : (AdminGradebookResultRow) -> String {
    override fun invoke(row: AdminGradebookResultRow): String = row.username.lowercase()
}
