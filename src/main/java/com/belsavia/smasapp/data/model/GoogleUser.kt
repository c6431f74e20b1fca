/*
 * Holds a Google user's profile; every field has a default, so any can be omitted.
 */
package com.belsavia.smasapp.data.model

/**
 * Returned as google_user in a GoogleAuthResponse.
 */
data class GoogleUser(
    val google_id: String = "",
    val email: String = "",
    val full_name: String = "",
    val picture: String? = null,
    val email_verified: Boolean = false
)
