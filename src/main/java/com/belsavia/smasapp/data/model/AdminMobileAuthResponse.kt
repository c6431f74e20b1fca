/*
 * Carries an admin mobile sign-in result: the tokens, their lifetimes (defaulting to 0), the admin
 * username, and whether a password change is required.
 */
package com.belsavia.smasapp.data.model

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
