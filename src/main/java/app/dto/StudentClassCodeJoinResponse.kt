/*
 * Only success is required; already_joined defaults to false, and every other field to null.
 */
package app.dto

data class StudentClassCodeJoinResponse(
    val success: Boolean,
    val message: String? = null,
    val already_joined: Boolean = false,
    val `class`: StudentClassCodeInfo? = null,
    val active_admin_username: String? = null,
    val student_data: StudentData? = null
)
