/*
 * Function object that converts a string with ReportPdfExporter.toHtmlText for report output.
 */
package com.belsavia.smasapp.ui.admin.reports

object ToReportLabel : (String) -> String {
    override fun invoke(value: String): String {
        return ReportPdfExporter.toHtmlText(value)
    }
}
