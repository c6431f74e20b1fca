/*
 * Wraps system settings with a success flag; missing settings become a default
 * AdminSystemSettings().
 */
package app.dto

data class AdminSystemSettingsResponse(
    val success: Boolean,
    val settings: AdminSystemSettings = AdminSystemSettings(),
    val message: String? = null
)
