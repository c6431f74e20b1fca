/*
 * Maps a gradebook row to its lowercased username, so "ABC" and "abc" give the same key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

object LowercaseLabelSelector : Function1<AdminGradebookResultRow, String> {
    override operator fun invoke(it: AdminGradebookResultRow): String = it.username.lowercase()
}
