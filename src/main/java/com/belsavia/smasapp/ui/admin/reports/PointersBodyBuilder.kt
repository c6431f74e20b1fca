/*
 * Wraps the fixed body into a full HTML document titled Pointers, passing the string argument
 * through to buildHtmlDocument.
 */
package com.belsavia.smasapp.ui.admin.reports

class PointersBodyBuilder(
    private val paper: Pair<ReportOptions, Boolean>,
    private val brand: PhonePdfBrand,
    private val body: String
) : (String) -> String {
    override fun invoke(no: String) = ReportPdfExporter.buildHtmlDocument(
        "Pointers", paper, brand, body, no
    )
}
