package app.dto

// ================================================================
// SETTINGS
// ================================================================

data class AdminChangeCredentialsRequest(
    val current_password: String,
    val new_username: String,
    val new_password: String
)
