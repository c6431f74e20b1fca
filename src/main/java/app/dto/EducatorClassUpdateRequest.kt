/*
 * Class update request whose fields, including the schedule list, all default to null.
 */
package app.dto

data class EducatorClassUpdateRequest(
    val class_name: String? = null,
    val section: String? = null,
    val subject: String? = null,
    val schedules: List<String>? = null
)
