/*
 * Adapts a gradebook result row to the remarks-save callback: it converts the row with
 * mapResultRow, then passes it on with the remarks.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

class SaveRemarksHandler(
    private val onSaveResultRemarks: (Any?, String) -> Unit
) : (AdminGradebookResultRow, String) -> Unit {

    override fun invoke(row: AdminGradebookResultRow, remarks: String) {
        onSaveResultRemarks.invoke(mapResultRow(row), remarks)
    }
}
