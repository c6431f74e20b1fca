/*
 * Holds the outcome of an admin mobile sign-in, with token fields and a username that stay null
 * when absent.
 */
package app.dto

/**
 * Both expiry values default to zero and must_change_password defaults to false when omitted.
 */
data class AdminMobileAuthResponse(
    val success: Boolean,
    val message: String? = null,
    val token_type: String? = null,
    val access_token: String? = null,
    val refresh_token: String? = null,
    val expires_in: Int = 0,
    val refresh_expires_in: Int = 0,
    val admin_username: String? = null,
    val must_change_password: Boolean = false
)
