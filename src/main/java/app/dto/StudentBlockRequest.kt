package app.dto

/**
 * Request body to set whether a student is blocked: `{ "username": "…", "blocked": true/false }`.
 */
data class StudentBlockRequest(
    val username: String,
    val blocked: Boolean,
)
