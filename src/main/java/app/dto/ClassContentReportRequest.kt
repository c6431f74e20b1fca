/*
 * Carries a required reason plus an optional comment_id and details, both defaulting to null.
 */
package app.dto

data class ClassContentReportRequest(
    val reason: String,
    val comment_id: String? = null,
    val details: String? = null
)
