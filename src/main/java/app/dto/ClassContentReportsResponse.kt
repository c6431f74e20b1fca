/*
 * A success flag, an optional message, and a reports list that defaults to empty.
 */
package app.dto

data class ClassContentReportsResponse(
    val success: Boolean,
    val message: String? = null,
    val reports: List<ClassContentReportItem> = emptyList()
)
