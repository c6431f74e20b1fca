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
        // Without loaded settings the request falls back to a session timeout of 30 and auto
        // logout off.
        val sessionTimeout = settings?.systemSessionTimeout ?: 30
        val autoLogout = settings?.systemAutoLogout ?: false
        // The mappings are read when the action runs, not when it is built, so the latest edits
        // are sent.
        val coursePrefixes = courseMappingsState.value
        onSave(AdminSystemSettingsUpdateRequest(
            systemSessionTimeout = sessionTimeout,
            systemAutoLogout = autoLogout,
            coursePrefixes = coursePrefixes,
        ))
    }
}
