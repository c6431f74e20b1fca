/*
 * Maps a gradebook result row to its course name in lowercase, with null becoming an empty string.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookResultRow

internal object LowercaseNameMapper6 : (AdminGradebookResultRow) -> String {
    override fun invoke(row: AdminGradebookResultRow): String = row.course.orEmpty().lowercase()
}
