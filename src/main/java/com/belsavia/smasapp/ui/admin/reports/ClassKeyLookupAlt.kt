/*
 * Holds ReportPdfExporter.toHtmlText as a second file-private (String) -> String function value.
 */
package com.belsavia.smasapp.ui.admin.reports

private val toHtmlAlt: (String) -> String = ReportPdfExporter::toHtmlText
