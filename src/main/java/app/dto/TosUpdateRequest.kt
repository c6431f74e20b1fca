/*
 * Update payload for a TOS record: class, semester and school year are optional; title, type, item
 * count, hours and status are required.
 */
package app.dto

data class TosUpdateRequest(
    val title: String,
    val subject_code: String,
    val class_id: String? = null,
    val assessment_type: String,
    val semester: String? = null,
    val school_year: String? = null,
    val total_items: Int,
    val total_hours: Double,
    val status: String
)
