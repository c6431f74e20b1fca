/*
 * Maps a gradebook row to its course, lowercased with the root locale; a null course gives an
 * empty string.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow
import java.util.Locale

object ToLowerCaseMapper3 : (AdminGradebookResultRow) -> String {
    override operator fun invoke(row: AdminGradebookResultRow): String {
        return (row.course ?: "").lowercase(Locale.ROOT)
    }
}
