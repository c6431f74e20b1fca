/*
 * Removes the schedule entry at a fixed index, saves the shorter list, and keeps the editor in
 * step. If the removed entry was being edited, the dialog is cleared and closed. If a later entry
 * was being edited, its edit index drops by one, so removing index 1 while editing index 3 leaves
 * editing index 2.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

private class RemoveScheduleItemAction(
    private val currentItems: MutableList<ScheduleItem>,
    private val index: Int,
    private val onSave: (List<ScheduleItem>) -> Unit,
    private val editIndex: MutableIntState,
    private val selectedClassId: MutableState<String?>,
    private val room: MutableState<String>,
    private val meetingType: MutableState<String>,
    private val selectedDays: MutableState<Set<String>>,
    private val timeStart: MutableState<String>,
    private val timeEnd: MutableState<String>,
    private val showScheduleCreator: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The removal works on a copy that is written back into the shared list, so saveSchedule
        // gets a separate list. An index outside the list throws here, before anything changes.
        val updated = currentItems.toMutableList().apply { removeAt(index) }
        currentItems.clear()
        currentItems.addAll(updated)
        saveSchedule(onSave, updated)
        // If the removed item was being edited, close the dialog
        if (editIndex.intValue == index) {
            clearDialog(selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex)
            closeDialog(false, showScheduleCreator)
        } else if (editIndex.intValue > index) {
            // An edited row after the removed one moves up, so its edit index follows it.
            editIndex.intValue -= 1
        }
    }
}
