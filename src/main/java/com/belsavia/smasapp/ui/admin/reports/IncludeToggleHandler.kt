/*
 * Function object holding paper, branding and body HTML. Each call passes them to
 * ReportPdfExporter.buildHtmlDocument with the fixed title "Result" and the given no.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminDocumentsSettings

private class IncludeToggleHandler(
    private val paper: Pair<*, *>,
    private val brand: AdminDocumentsSettings,
    private val body: String
) : (String) -> String {
    override fun invoke(no: String): String {
        return ReportPdfExporter.buildHtmlDocument("Result", paper, brand, body, no)
    }
}
