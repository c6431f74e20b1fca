/*
 * Keeps the selected schedule id pointing at one of the given day's active schedules, or at null
 * when there are none.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassScheduleItem
import androidx.compose.runtime.MutableState

suspend fun SyncSelectedSchedule(
    activeSchedulesForDate: List<AdminClassScheduleItem>,
    selectedScheduleId: MutableState<String?>,
) {
    val currentSelectionStillValid = selectedScheduleId.value in activeSchedulesForDate.map { it.schedule_id }
    if (!currentSelectionStillValid) {
        // For example, selection s2 with schedules s1 and s3 becomes s1, and with an empty list it
        // becomes null.
        selectedScheduleId.value = activeSchedulesForDate.firstOrNull()?.schedule_id
    }
}
