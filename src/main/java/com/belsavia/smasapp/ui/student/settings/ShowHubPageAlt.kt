/*
 * Click handler that sets the settings page to HUB; its body is the same as ShowHubPage and
 * ShowHubPageTwo.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

/** onClick lambda: { page.value = SettingsSection.HUB } */
internal class ShowHubPageAlt (
    private val page: MutableState<SettingsSection>,
) : () -> Unit {
    override fun invoke() {
        page.value = com.belsavia.smasapp.ui.student.settings.SettingsSection.HUB

    }
}
