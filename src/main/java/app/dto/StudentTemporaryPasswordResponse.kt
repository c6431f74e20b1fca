/*
 * Reports a temporary password result; success stays false unless set.
 */
package app.dto

data class StudentTemporaryPasswordResponse(
    val success: Boolean = false,
    val message: String? = null,
    val full_name: String? = null,
    val temporary_password: String? = null
)
