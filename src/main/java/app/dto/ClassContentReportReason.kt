/*
 * Pairs a report reason's label with its count, defaulting to empty text and zero.
 */
package app.dto

data class ClassContentReportReason(
    val label: String = "",
    val count: Int = 0
)
