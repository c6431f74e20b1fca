/*
 * Pairs a required success flag with a nullable message and nullable StudentData.
 */
package app.dto

data class LoginResponse(
    val success: Boolean,
    val message: String?,
    val student_data: StudentData?
)
