/*
 * Closes the schedule prerequisite dialog, and first stores the hide flag in preferences when the
 * option is ticked.
 */
package com.belsavia.smasapp.ui.admin

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/** Dismisses the prerequisite dialog and persists the 'Don't show again' preference. */
internal class DismissSchedulePrerequisiteAction(
    private val scheduleHelpPrefs: SharedPreferences,
    private val dontShowSchedulePrerequisiteAgain: MutableState<Boolean>,
    private val showSchedulePrerequisiteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // When the option is unticked nothing is written, so a true value stored earlier stays in
        // place.
        if (dontShowSchedulePrerequisiteAgain.value) {
            scheduleHelpPrefs.edit().putBoolean("hide_class_schedule_prerequisite", true).apply()
        }
        // The dialog is closed in both branches.
        showSchedulePrerequisiteDialog.value = false
    }
}
