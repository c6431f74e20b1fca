/*
 * Cancel action for the schedule creator. It resets the form fields and edit index through
 * resetScheduleForm, then hides the creator.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ScheduleFormResetAction(
    val selectedClassId: MutableState<String?>, val room: MutableState<String?>, val meetingType: MutableState<String?>, val selectedDays: MutableState<List<String>>, val timeStart: MutableState<String?>, val timeEnd: MutableState<String?>, val editIndex: MutableIntState, val showScheduleCreator: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // All seven form states are passed to resetScheduleForm before the flag that hides the
        // creator is set to false.
        resetScheduleForm(
            selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex
        )
        showScheduleCreator.value = false
    }
}
