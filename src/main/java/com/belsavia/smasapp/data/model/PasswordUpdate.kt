package com.belsavia.smasapp.data.model

/**
 * Password change request; username has a default value, so callers may supply only the current
 * and new passwords.
 */
data class PasswordUpdate(
    val username: String = "",
    val current_password: String,
    val new_password: String
)
