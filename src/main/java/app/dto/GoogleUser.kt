package app.dto

// ════════════════════════════════════════════════════════════════════
// GOOGLE SIGN-IN
// ════════════════════════════════════════════════════════════════════

data class GoogleUser(
    val google_id: String = "",
    val email: String = "",
    val full_name: String = "",
    val picture: String? = null,
    val email_verified: Boolean = false
)
