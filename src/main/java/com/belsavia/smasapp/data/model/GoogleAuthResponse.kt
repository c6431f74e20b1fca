package com.belsavia.smasapp.data.model

/** Result of a Google sign-in request. */
data class GoogleAuthResponse(
    val success: Boolean,
    val google_user: GoogleUser? = null,
    val message: String? = null
)
