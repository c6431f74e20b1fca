/*
 * Wraps a value in a div after HTML-escaping it.
 */
package com.belsavia.smasapp.ui.admin.reports

private object TableDivCell : (String) -> String {
    override fun invoke(value: String): String = "<div>${ReportPdfExporter.escapeHtml(value)}</div>"
}
