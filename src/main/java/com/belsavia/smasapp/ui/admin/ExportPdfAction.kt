package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem

class ExportPdfAction(
    private val onExportPdf: D6.c_2,
    private val result: AdminStudentQuizResultItem
) : D6.a_2 {
    /**
     * Forwards the captured result to the export callback.
     */
    override fun c(): Any {
        onExportPdf.a(result)
        return Unit
    }
}
