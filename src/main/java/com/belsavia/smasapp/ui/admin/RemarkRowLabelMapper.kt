/*
 * Maps a gradebook result row to its username in lower case.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

private object RemarkRowLabelMapper : Function1<AdminGradebookResultRow, String> {
    override fun invoke(it: AdminGradebookResultRow) =
        "${it.username.lowercase()}"
}
