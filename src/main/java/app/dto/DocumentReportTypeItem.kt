/*
 * One report type entry; each field has a default, so absent values become empty or false.
 */
package app.dto

data class DocumentReportTypeItem(
    val key: String = "",
    val label: String = "",
    val word_design_supported: Boolean = false
)
