/*
 * Reports a Google sign-in outcome; success must always be given, while the user and message are
 * optional.
 */
package app.dto

data class GoogleAuthResponse(
    val success: Boolean,
    val google_user: GoogleUser? = null,
    val message: String? = null
)
