/*
 * Holds an admin's username, access and refresh tokens, their lifetimes in seconds, and a
 * password-change flag.
 */
package app.dto

data class AdminMobileSession(
    val adminUsername: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresInSeconds: Int = 0,
    val refreshExpiresInSeconds: Int = 0,
    val mustChangePassword: Boolean = false
)
