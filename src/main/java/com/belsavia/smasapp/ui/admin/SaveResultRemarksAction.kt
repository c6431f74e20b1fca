/*
 * Binds one gradebook row to a save-remarks callback: each remarks string given to this action is
 * passed on with the row converted to an AdminStudentQuizResultItem.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class SaveResultRemarksAction(
    private val onSaveResultRemarks: (AdminStudentQuizResultItem, String) -> Unit,
    private val row: AdminGradebookResultRow
) : (String) -> Unit {
    override operator fun invoke(remarks: String) {
        onSaveResultRemarks(row.toAdminStudentQuizResultItem(), remarks)
    }
}
