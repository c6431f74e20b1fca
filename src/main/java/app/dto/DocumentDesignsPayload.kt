/*
 * Groups designs, string-to-string assignments and supported report types; with every default it
 * is version 0, not stored and empty.
 */
package app.dto

data class DocumentDesignsPayload(
    val version: Int = 0,
    val is_stored: Boolean = false,
    val designs: List<DocumentDesignItem> = emptyList(),
    val assignments: Map<String, String> = emptyMap(),
    val supported_report_types: List<DocumentReportTypeItem> = emptyList(),
)
