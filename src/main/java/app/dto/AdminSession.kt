package app.dto

/**
 * The signed-in educator's tokens; lifetimes are in seconds.
 */
data class AdminSession(
    val adminUsername: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int = 0,
    val refreshExpiresIn: Int = 0,
    val mustChangePassword: Boolean = false
)
