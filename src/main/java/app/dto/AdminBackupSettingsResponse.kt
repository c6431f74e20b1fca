/*
 * Pairs a success flag with backup settings, which default to an all-default instance when
 * omitted.
 */
package app.dto

data class AdminBackupSettingsResponse(
    val success: Boolean,
    val settings: AdminBackupSettings = AdminBackupSettings(),
    val message: String? = null
)
