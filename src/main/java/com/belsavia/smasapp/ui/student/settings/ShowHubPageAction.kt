/*
 * Switches the shared settings page state back to the HUB section when invoked.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

internal class ShowHubPageAction(
    private val page: MutableState<SettingsSection>,
) : () -> Unit {
    override fun invoke() {
        page.value = SettingsSection.HUB
    }
}
