package com.belsavia.smasapp.ui.admin.reports

/**
 * Used where a map is shown as a list of lines, one per entry.
 */
object MapEntryFormatter : (Map.Entry<*, *>) -> String {
    /**
     * @param entry key/value pair to render as a single `"key → value"` display string
     */
    override fun invoke(entry: Map.Entry<*, *>): String =
        "${ReportPdfExporter.toDisplayString(entry.key)} → ${ReportPdfExporter.toDisplayString(entry.value)}"
}
