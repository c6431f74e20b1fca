/*
 * Summarizes one reported item with its text, author, report count, reasons and details.
 */
package app.dto

/**
 * Every field has a default; only comment_id and first_reported_at can be null, and both start as
 * null.
 */
data class ClassContentReportItem(
    val post_id: String = "",
    val comment_id: String? = null,
    val kind: String = "post",
    val text: String = "",
    val author_name: String = "",
    val report_count: Int = 0,
    val reasons: List<ClassContentReportReason> = emptyList(),
    val details: List<String> = emptyList(),
    val first_reported_at: String? = null
)
