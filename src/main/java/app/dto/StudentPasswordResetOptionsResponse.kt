/*
 * Says whether password reset by email is available, and both flags default to false.
 */
package app.dto

data class StudentPasswordResetOptionsResponse(
    val success: Boolean = false,
    val email_available: Boolean = false
)
