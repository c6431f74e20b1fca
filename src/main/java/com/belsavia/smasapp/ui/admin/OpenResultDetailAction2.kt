/*
 * Binds one gradebook result row to the open-detail callback, so a click opens the detail for that
 * row.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

class OpenResultDetailAction2(
    private val onOpenResultDetail: (AdminGradebookResultRow) -> Unit,
    private val row: AdminGradebookResultRow
) : () -> Unit {
    override fun invoke() {
        onOpenResultDetail.invoke(row)
    }
}
