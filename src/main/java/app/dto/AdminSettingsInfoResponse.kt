/*
 * Holds a success flag, settings info defaulting to a fresh AdminSettingsInfo(), and an optional
 * message.
 */
package app.dto

data class AdminSettingsInfoResponse(
    val success: Boolean,
    val info: AdminSettingsInfo = AdminSettingsInfo(),
    val message: String? = null
)
