/*
 * Maps a gradebook result row to its lowercased username, so usernames that differ only in case
 * give the same key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

object LowerCaseKeySelector : (AdminGradebookResultRow) -> String {
    override fun invoke(
        it: AdminGradebookResultRow
    ): String = it.username.lowercase()
}
