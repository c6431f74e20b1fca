/*
 * Pairs a success flag with settings that default to blank, plus optional message and output.
 */
package com.belsavia.smasapp.data.model

data class AdminNetworkSettingsResponse(
    val success: Boolean,
    val settings: AdminNetworkSettings = AdminNetworkSettings(),
    val message: String? = null,
    val output: String? = null
)
