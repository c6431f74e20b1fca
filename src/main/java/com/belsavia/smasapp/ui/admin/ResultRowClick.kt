/*
 * Turns a gradebook row click into the result-detail callback by converting the row with
 * toResultDetail.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

private class ResultRowClick(
    private val onOpenResultDetail: (AdminResultDetail) -> Unit,
) : (AdminGradebookResultRow) -> Unit {
    override fun invoke(row: AdminGradebookResultRow) =
        onOpenResultDetail(row.toResultDetail())
}
