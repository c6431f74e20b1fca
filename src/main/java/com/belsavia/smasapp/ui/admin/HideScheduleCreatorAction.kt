/*
 * Closes the schedule creator. It first passes the form's state holders, including editIndex, to
 * resetScheduleInputs, and then sets showScheduleCreator to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class HideScheduleCreatorAction(
    private val selectedClassId: MutableState<String>,
    private val room: MutableState<String>,
    private val meetingType: MutableState<String>,
    private val selectedDays: MutableState<Set<String>>,
    private val timeStart: MutableState<String>,
    private val timeEnd: MutableState<String>,
    private val editIndex: MutableIntState,
    private val showScheduleCreator: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        resetScheduleInputs(
            selectedClassId = selectedClassId,
            room = room,
            meetingType = meetingType,
            selectedDays = selectedDays,
            timeStart = timeStart,
            timeEnd = timeEnd,
            editIndex = editIndex
        )
        // The visibility flag changes only after the reset call returns, within the same callback.
        showScheduleCreator.value = false
    }

}
