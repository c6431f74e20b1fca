/*
 * Describes one student entry: attendance defaults to "not_checked", away defaults to false, and
 * avatar_url may be null.
 */
package app.dto

data class PickerStudent(
    val user_id: Int = 0,
    val username: String = "",
    val full_name: String = "",
    val student_id: String = "",
    val avatar_url: String? = null,
    val attendance: String = "not_checked",
    val away: Boolean = false
)
