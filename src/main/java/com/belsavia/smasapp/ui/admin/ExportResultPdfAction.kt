/*
 * Binds one gradebook row to an export callback, so that invoking this no-argument action converts
 * the row to an AdminStudentQuizResultItem and exports it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookResultRow
import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class ExportResultPdfAction(
    private val onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    private val row: AdminGradebookResultRow
) : () -> Unit {
    override operator fun invoke() {
        onExportResultPdf(row.toAdminStudentQuizResultItem())
    }
}
