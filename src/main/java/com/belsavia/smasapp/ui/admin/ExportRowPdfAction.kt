/*
 * Builds a row handler that converts each result row to a PDF export and passes it on.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

private fun ExportRowPdfAction(onExportResultPdf: (StudentResultPdfExport) -> Unit): (AdminGradebookResultRow) -> Unit = { row ->
    onExportResultPdf(row.toPdfExport())
}
