/*
 * One content report row; every field has a default, so kind falls back to "message", report_count
 * to 1, and created_at may stay null.
 */
package app.dto

data class EducatorContentReportItem(
    val report_id: Int = 0,
    val kind: String = "message",
    val kind_label: String = "",
    val text: String = "",
    val reason_label: String = "",
    val details: List<String> = emptyList(),
    val author_name: String = "",
    val class_name: String = "",
    val report_count: Int = 1,
    val created_at: String? = null
)
