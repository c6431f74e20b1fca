package app.dto

/** Admin documents settings response. */
data class AdminDocumentsSettingsResponse(
    val success: Boolean,
    val settings: AdminDocumentsSettings = AdminDocumentsSettings(),
    val message: String? = null,
)
