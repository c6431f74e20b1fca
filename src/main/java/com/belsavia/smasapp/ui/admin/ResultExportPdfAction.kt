/*
 * Captures one quiz result with the PDF export callback, giving a no-argument handler that exports
 * that result.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class ResultExportPdfAction(
    private val onExportResultPdf: (AdminStudentQuizResultItem) -> Unit,
    private val result: AdminStudentQuizResultItem,
) : () -> Unit {
    override fun invoke() {
        onExportResultPdf
            .invoke(result)
    }
}
