/*
 * New-class request: name and section required, subject and schedules optional.
 */
package app.dto

data class EducatorClassCreateRequest(
    val class_name: String,
    val section: String,
    val subject: String? = null,
    val schedules: List<String> = emptyList()
)
