/*
 * Converts any offline export result to its display string through ReportPdfExporter.
 */
package com.belsavia.smasapp.ui.admin.reports

private object OfflineResultMapper : (Any?) -> String? {
    override fun invoke(path: Any?): String? = ReportPdfExporter.toDisplayString(path)
}
