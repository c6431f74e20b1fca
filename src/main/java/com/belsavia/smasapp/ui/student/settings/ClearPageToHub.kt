/*
 * Zero-argument action that puts the settings page state back to the hub section.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

class ClearPageToHub(
    private val page: MutableState<SettingsSection>,
) : Function0<Unit> {
    override fun invoke() {
        page.value = SettingsSection.HUB
    }
}
