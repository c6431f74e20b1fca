/*
 * Marks the given schedule as selected by storing its schedule id in the shared selection state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem

private class ScheduleSelector(
    private val schedule: AdminClassScheduleItem,
    private val selectedScheduleId: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedScheduleId.value = schedule.schedule_id
    }
}
