/*
 * Holds an admin login's access and refresh tokens, their lifetimes, and a flag requiring a
 * password change.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileSession(
    val adminUsername: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresInSeconds: Int = 0,
    val refreshExpiresInSeconds: Int = 0,
    val mustChangePassword: Boolean = false,
)
