/*
 * Dismiss handler that closes the schedule prerequisite dialog by writing false into its shared
 * visibility flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SchedulePrerequisiteDismissAction(
    private val showSchedulePrerequisiteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSchedulePrerequisiteDialog.value = false
    }
}
