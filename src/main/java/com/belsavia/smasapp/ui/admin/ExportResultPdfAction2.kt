/*
 * Callback bound to one gradebook result row that forwards exactly that row to the PDF export
 * handler when invoked.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

class ExportResultPdfAction2(private val onExportResultPdf: (AdminGradebookResultRow) -> Unit, private val row: AdminGradebookResultRow) : () -> Unit {
    override fun invoke() {
onExportResultPdf.invoke(row)
    }
}
