/*
 * A composable dismiss button for the schedule prerequisite dialog. Clicking it always hides the
 * dialog, and it saves the choice to SharedPreferences only when the don't-show-again state is
 * set. The button's label content is empty here.
 */
package com.belsavia.smasapp.ui.admin

import android.content.SharedPreferences
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SchedulePrerequisiteDialogHost(private val scheduleHelpPrefs: SharedPreferences, private val dontShowSchedulePrerequisiteAgain: MutableState<Boolean>, private val showSchedulePrerequisiteDialog: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scheduleHelpPrefs = scheduleHelpPrefs
        val dontShowSchedulePrerequisiteAgain = dontShowSchedulePrerequisiteAgain
        val showSchedulePrerequisiteDialog = showSchedulePrerequisiteDialog
        TextButton(onClick = {
            if (dontShowSchedulePrerequisiteAgain.value) {
                // apply() writes in the background. When the box is unchecked nothing is written,
                // so an earlier true stored under "hide_schedule_prereq" stays in place.
                scheduleHelpPrefs.edit().putBoolean("hide_schedule_prereq", true).apply()
            }
            showSchedulePrerequisiteDialog.value = false
        }) {
            
        }
    }
}
