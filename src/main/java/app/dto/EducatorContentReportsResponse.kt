/*
 * Educator content reports reply, where reports is an empty list unless supplied.
 */
package app.dto

data class EducatorContentReportsResponse(
    val success: Boolean,
    val message: String? = null,
    val reports: List<EducatorContentReportItem> = emptyList()
)
