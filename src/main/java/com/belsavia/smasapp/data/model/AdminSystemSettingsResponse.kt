/*
 * Wraps a settings reply with a success flag, settings that fall back to a default instance, and
 * an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminSystemSettingsResponse(
    val success: Boolean,
    val settings: AdminSystemSettings = AdminSystemSettings(),
    val message: String? = null
)
