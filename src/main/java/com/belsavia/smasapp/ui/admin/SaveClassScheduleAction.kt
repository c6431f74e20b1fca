/*
 * Saves one class schedule entry from the form when invoked: it builds an item from the form
 * state, drops it if another entry has the same key, then adds or replaces it. The result is
 * written back into the shared list and passed to onSave, after which the form is reset and the
 * creator closed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

private class SaveClassScheduleAction(
    private val currentItems: MutableList<AdminClassScheduleItem>,
    private val classes: MutableState<List<ScheduleClassInfo>>,
    private val selectedClassId: MutableState<String>,
    private val selectedDays: MutableState<Set<String>>,
    private val timeStart: MutableState<String>,
    private val timeEnd: MutableState<String>,
    private val meetingType: MutableState<String>,
    private val room: MutableState<String>,
    private val editIndex: MutableIntState,
    private val onSave: (List<AdminClassScheduleItem>) -> Unit,
    private val showScheduleCreator: MutableState<Boolean>,
) : () -> Unit {
    /**
     * A null from scheduleItemFromInputs ends the call with nothing saved, reset or closed.
     */
    override fun invoke() {
        currentItems.scheduleItemFromInputs(
            classes = classes,
            selectedClassId = selectedClassId,
            selectedDays = selectedDays,
            timeStart = timeStart,
            timeEnd = timeEnd,
            meetingType = meetingType,
            room = room,
            editIndex = editIndex,
        )?.takeIf { newItem ->
            // Only accept the item when no other entry has the same key
            val key = newItem.scheduleItemKey()
            val idx = currentItems.indexOfFirst { it.scheduleItemKey() == key }
            // A match at editIndex is the entry being edited, so an edit may keep its key. Editing
            // index 2 passes when the key is found only at 2, but fails if it is also found at 0.
            idx == -1 || idx == editIndex.intValue
        }?.let { newItem ->
            val updated = currentItems.toMutableList()
            // -1 means a new entry, which is appended at the end.
            if (editIndex.intValue == -1) {
                updated.add(newItem)
            } else {
                updated[editIndex.intValue] = newItem
            }

            // The list is refilled in place, so other holders of this same list see the change.
            currentItems.clear()
            currentItems.addAll(updated)

            onSave.notifySave(updated = updated)
            resetScheduleForm(
                selectedClassId = selectedClassId,
                room = room,
                meetingType = meetingType,
                selectedDays = selectedDays,
                timeStart = timeStart,
                timeEnd = timeEnd,
                editIndex = editIndex,
            )
            closeCreator(false, showScheduleCreator)
        }
    }
}
