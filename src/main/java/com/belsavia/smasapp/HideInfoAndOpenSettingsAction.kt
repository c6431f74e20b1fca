/*
 * Hides the student info view first and then calls the settings callback, so the info view is
 * closed before settings opens.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideInfoAndOpenSettingsAction(
    private val onOpenSettings: () -> Unit,
    private val showStudentInfo: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
        onOpenSettings()
    }
}
