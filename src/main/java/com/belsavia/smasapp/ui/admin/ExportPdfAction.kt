/*
 * Binds one quiz result to onExportPdf, so a no-argument handler can export that result.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem

class ExportPdfAction(
    private val onExportPdf: (AdminStudentQuizResultItem) -> Unit,
    private val result: AdminStudentQuizResultItem
) : () -> Unit {
    override fun invoke() {
        onExportPdf(result)
    }
}
