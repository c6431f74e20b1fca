/*
 * Starts a schedule save on click. It marks saving as in progress and clears the earlier save and
 * holiday messages, but sends nothing itself.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem

class SaveScheduleClickAction(
    private val selectedSchedule: AdminClassScheduleItem?,
    private val attendanceReadOnly: Boolean,
    private val isSaving: MutableState<Boolean>,
    private val saveMessage: MutableState<String?>,
    private val holidayNotice: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // If no schedule is chosen or attendance is read-only, the click is ignored and no state
        // changes.
        if (selectedSchedule == null || attendanceReadOnly) {
            return
        }
        isSaving.value = true
        saveMessage.value = null
        holidayNotice.value = null
    }
}
