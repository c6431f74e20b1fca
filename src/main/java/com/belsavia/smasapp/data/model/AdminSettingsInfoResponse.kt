/*
 * Wraps a success flag, admin settings info and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminSettingsInfoResponse(
    val success: Boolean,
    val info: AdminSettingsInfo = AdminSettingsInfo(),
    val message: String? = null
)
