/*
 * Wraps a single required reason string in a report request.
 */
package app.dto

data class ToolReportRequest(
    val reason: String
)
