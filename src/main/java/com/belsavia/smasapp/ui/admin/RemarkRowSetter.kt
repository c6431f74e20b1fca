/*
 * Click handler that stores its row as the selected remark row, replacing any previous selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookResultRow

private class RemarkRowSetter(
    private val row: AdminGradebookResultRow,
    private val remarkRow: MutableState<AdminGradebookResultRow?>
) : Function0<Unit> {
    override fun invoke() {
        remarkRow.value = row
    }
}
