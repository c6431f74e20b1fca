/*
 * Describes one class, with its string fields defaulting to empty and both flags defaulting to
 * false.
 */
package app.dto

data class GradingClassInfo(
    val class_id: String = "",
    val class_name: String = "",
    val subject_code: String = "",
    val semester: String = "",
    val school_year: String = "",
    val in_active_term: Boolean = false,
    val has_own_system: Boolean = false
)
