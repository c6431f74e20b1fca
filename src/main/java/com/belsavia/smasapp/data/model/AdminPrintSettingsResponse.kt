/*
 * Pairs a success flag and optional message with print settings, which default to
 * AdminPrintSettings().
 */
package com.belsavia.smasapp.data.model

data class AdminPrintSettingsResponse(
    val success: Boolean,
    val settings: AdminPrintSettings = AdminPrintSettings(),
    val message: String? = null
)
