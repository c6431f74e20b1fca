/*
 * Loads admin settings at most once: invoking it asks for a refresh with false only while
 * adminSettingsInfo is still null, and does nothing once a value is held.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo

class AdminSettingsLoader(
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit,
    private val adminSettingsInfo: MutableState<AdminSettingsInfo?>
) {
    suspend operator fun invoke() {
        if (adminSettingsInfo.value != null) return
        refreshAdminSettingsInfo(false)
    }
}
