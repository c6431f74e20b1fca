/*
 * Holds a success flag, the admin documents settings and an optional message; settings default to
 * AdminDocumentsSettings() when not given.
 */
package com.belsavia.smasapp.data.model

data class AdminDocumentsSettingsResponse(
    val success: Boolean,
    val settings: AdminDocumentsSettings = AdminDocumentsSettings(),
    val message: String? = null
)
