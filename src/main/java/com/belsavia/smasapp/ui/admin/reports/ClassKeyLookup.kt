/*
 * Holds ReportPdfExporter.toHtmlText as a file-private (String) -> String function value.
 */
package com.belsavia.smasapp.ui.admin.reports

private val toHtml: (String) -> String = ReportPdfExporter::toHtmlText
