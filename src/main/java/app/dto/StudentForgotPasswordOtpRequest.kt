/*
 * Forgot-password request for a student, carrying a username and an email, both required.
 */
package app.dto

data class StudentForgotPasswordOtpRequest(
    val username: String,
    val email: String
)
