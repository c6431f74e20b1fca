/*
 * Holds a single refresh token string, which is non-null and has no default, so it must be given.
 */
package app.dto

data class AdminMobileLogoutRequest(
    val refresh_token: String
)
