/*
 * Returns the registration outcome, with optional profile, student data and session for the new
 * account.
 */
package app.dto

data class StudentAccountRegisterResponse(
    val success: Boolean,
    val message: String? = null,
    val student_profile: StudentAccountProfile? = null,
    val student_data: StudentData? = null,
    val session: StudentAccountSessionInfo? = null
)
