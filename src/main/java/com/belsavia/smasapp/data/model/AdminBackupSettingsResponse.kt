/*
 * Pairs a success flag with backup settings and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminBackupSettingsResponse(
    val success: Boolean,
    val settings: AdminBackupSettings = AdminBackupSettings(),
    val message: String? = null,
)
