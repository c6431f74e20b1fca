/*
 * Pairs a success flag and optional message with print settings, which default to a fresh
 * AdminPrintSettings().
 */
package app.dto

data class AdminPrintSettingsResponse(
    val success: Boolean,
    val settings: AdminPrintSettings = AdminPrintSettings(),
    val message: String? = null,
)
