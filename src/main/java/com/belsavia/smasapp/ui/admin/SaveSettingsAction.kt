/*
 * Builds a settings update request from the loaded settings plus the course mappings being edited,
 * and passes it to the save callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSystemSettings
import app.dto.AdminSystemSettingsUpdateRequest

/** Saves the current settings together with the edited course mappings. */
internal class SaveSettingsAction(
    private val onSave: (AdminSystemSettingsUpdateRequest) -> Unit,
    private val settings: AdminSystemSettings?,
    private val courseMappingsState: MutableState<Map<String, String>>,
) : () -> Unit {
    override fun invoke() {
        // When no settings are loaded, the request falls back to a timeout of 30 and auto-logout
        // off, so it always carries both fields.
        val sessionTimeout = settings?.system_session_timeout ?: 30
        val autoLogout = settings?.system_auto_logout ?: false
        val coursePrefixes = courseMappingsState.value
        onSave(AdminSystemSettingsUpdateRequest(
            system_session_timeout = sessionTimeout,
            system_auto_logout = autoLogout,
            course_mapping = coursePrefixes,
        ))
    }
}
