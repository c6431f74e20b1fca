/*
 * Removes one row from the admin schedule list when its delete button is tapped, saves the
 * shortened list through onSave, and keeps the editor in step with the rows that shift. invoke
 * builds a copy without the row, puts the copy into the shared list, saves it, and then either
 * resets the editor or shifts its edit index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminScheduleSettingsUpdateRequest

internal class DeleteScheduleItemAction(
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val index: Int,
    private val onSave: (AdminScheduleSettingsUpdateRequest) -> Unit,
    private val editIndexState: MutableIntState,
    private val selectedClassIdState: MutableState<String>,
    private val roomState: MutableState<String>,
    private val meetingTypeState: MutableState<String>,
    private val selectedDaysState: MutableState<Set<String>>,
    private val timeStartState: MutableState<String>,
    private val timeEndState: MutableState<String>,
    private val showScheduleCreatorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The list is copied before the removal. If index is outside the list, removeAt throws an
        // IndexOutOfBoundsException before the shared list or any saved state changes.
        val updated = currentItems.toMutableList().apply {
            removeAt(index)
        }
        // The contents are replaced in place, so anything observing this same SnapshotStateList
        // sees the new rows. updated is a separate copy, so clearing the list does not empty it.
        currentItems.clear()
        currentItems.addAll(updated)
        scheduleSettingsSaveItems(onSave, updated)
        // Only deleting the row under edit clears the inputs. Editing a later row moves its edit
        // index down by one so it keeps pointing at the same item.
        if (scheduleSettingsEditIndex(editIndexState) == index) {
            scheduleSettingsResetInputs(
                selectedClassIdState = selectedClassIdState,
                roomState = roomState,
                meetingTypeState = meetingTypeState,
                selectedDaysState = selectedDaysState,
                timeStartState = timeStartState,
                timeEndState = timeEndState,
                editIndexState = editIndexState
            )
            // The row being edited is gone, so after the inputs are reset the schedule creator
            // panel is hidden.
            showScheduleCreatorState.value = false
        } else if (scheduleSettingsEditIndex(editIndexState) > index) {
            // For example, deleting row 1 while row 3 is being edited sets the edit index to 2.
            editIndexState.intValue = scheduleSettingsEditIndex(editIndexState) - 1
        }
    }
}
