/*
 * Holds a nullable token type and recovery token, plus expires_in, which defaults to 0.
 */
package app.dto

data class StudentMobileTokenData(
    val token_type: String? = null,
    val recovery_token: String? = null,
    val expires_in: Int = 0
)
