/*
 * One class choice for a tool; only class_id is non-null, defaulting to empty.
 */
package app.dto

data class ToolClassOption(
    val class_id: String = "",
    val subject_code: String? = null,
    val class_name: String? = null,
    val section: String? = null
)
