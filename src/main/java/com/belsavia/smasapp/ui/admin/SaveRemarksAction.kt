/*
 * Binds one gradebook row to the save callback, so the remarks it receives are saved under the key
 * that result_key gives for that row.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

class SaveRemarksAction(
    private val onSaveResultRemarks: (resultId: String, remarks: String?) -> Unit,
    private val row: AdminGradebookResultRow,
) : (String) -> Unit {
    override fun invoke(remarks: String) {
        onSaveResultRemarks(result_key(row), remarks)
    }
}
