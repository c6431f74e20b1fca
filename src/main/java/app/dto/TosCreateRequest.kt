/*
 * Create payload in which title, subject code, assessment type, item total and hour total are
 * required, and status defaults to draft.
 */
package app.dto

data class TosCreateRequest(
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int,
    val total_hours: Double,
    val status: String = "draft"
)
