/*
 * Opens the schedule picker by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentBulkActionsOpenSchedulePicker(
    private val showSchedulePickerState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showSchedulePickerState.value = true
    }
}
