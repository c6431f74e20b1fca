/*
 * Opens the schedule creator. It first hands the form's state holders, including editIndex, to
 * resetScheduleInputs, and then sets showScheduleCreator to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OpenScheduleCreatorAction(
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
        // This is the same call HideScheduleCreatorAction makes, with the same seven holders, so
        // opening and hiding both run identical reset code before the flag changes.
        resetScheduleInputs(
            selectedClassId = selectedClassId,
            room = room,
            meetingType = meetingType,
            selectedDays = selectedDays,
            timeStart = timeStart,
            timeEnd = timeEnd,
            editIndex = editIndex
        )
        showScheduleCreator.value = true
    }

}
