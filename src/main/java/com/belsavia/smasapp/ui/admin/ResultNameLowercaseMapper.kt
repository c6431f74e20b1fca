/*
 * Maps a gradebook result row to its username in lower case, so Ann and ann give the same key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

object ResultNameLowercaseMapper : (AdminGradebookResultRow) -> String {
    override fun invoke(value: AdminGradebookResultRow) = value.username.lowercase()
}
