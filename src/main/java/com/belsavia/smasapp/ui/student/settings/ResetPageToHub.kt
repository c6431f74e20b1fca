package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** Returns the settings page to the hub. */
class ResetPageToHub(
    private val page: MutableState<SettingsSection>,
) : Function0<Unit> {
    override fun invoke() {
        // Any settings page, when closed, goes back to the hub.
        page.value = SettingsSection.HUB
    }
}
