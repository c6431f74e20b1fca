/*
 * Session restore result with optional username, token type and recovery token; expires_in
 * defaults to zero.
 */
package app.dto

data class StudentSessionRestoreResponse(
    val success: Boolean,
    val message: String? = null,
    val username: String? = null,
    val token_type: String? = null,
    val recovery_token: String? = null,
    val expires_in: Int = 0
)
