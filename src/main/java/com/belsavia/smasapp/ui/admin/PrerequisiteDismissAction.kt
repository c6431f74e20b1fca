/*
 * Closes the schedule prerequisite dialog. If the don't-show box is checked, it first saves a hide
 * flag to SharedPreferences.
 */
package com.belsavia.smasapp.ui.admin

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

internal class PrerequisiteDismissAction(
    private val scheduleHelpPrefs: SharedPreferences,
    private val dontShowState: MutableState<Boolean>,
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (dontShowState.value) {
            // apply() writes in the background. An unchecked box writes nothing, so a true value
            // saved earlier stays in place.
            scheduleHelpPrefs.edit().putBoolean("hide_class_schedule_prerequisite", true).apply()
        }
        showDialogState.value = false
    }
}
