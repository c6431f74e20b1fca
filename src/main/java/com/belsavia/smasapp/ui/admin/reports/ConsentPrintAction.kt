/*
 * Maps a document number to a full HTML document titled TOS, built from the fixed paper size,
 * brand and body.
 */
package com.belsavia.smasapp.ui.admin.reports

private class ConsentPrintAction(
    private val paper: Pair<Int, Int>,
    private val brand: PhonePdfBrand,
    private val body: String
) : (String) -> String {
    override fun invoke(no: String): String = ReportPdfExporter.buildHtmlDocument(
        title = "TOS",
        paper = paper,
        brand = brand,
        bodyHtml = body,
        no
    )
}
