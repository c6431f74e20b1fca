package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** Switches the settings page to the selected section. */
class PageSelectionHandler(
    private val page: MutableState<SettingsSection>,
) : Function1<SettingsSection, Unit> {
    /**
     * Writes the chosen section, and the screen recomposes to show that page.
     */
    override fun invoke(value: SettingsSection) {
        page.value = value
    }
}
