/*
 * Builds the click handler for saving one schedule entry from the form state. When run, it asks
 * buildScheduleItem for an item and checks it against the list by duplicateKey. If the entry is
 * new or only matches itself, the list is rewritten in place and the full list goes to
 * saveScheduleItems. Then the inputs are reset and the creator is hidden. An editIndex of -1 means
 * add; any other value is the position being replaced.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminScheduleSettingsUpdateRequest
import com.belsavia.smasapp.data.model.StudentClassSummary

/**
 * The body is a closure, so every state value is read when the button is pressed, not when the
 * handler is built.
 */
internal fun saveScheduleItemAction(
    currentItems: SnapshotStateList<AdminClassScheduleItem>,
    classes: MutableState<List<StudentClassSummary>>,
    selectedClassId: MutableState<String>,
    selectedDays: MutableState<Set<String>>,
    timeStart: MutableState<String>,
    timeEnd: MutableState<String>,
    meetingType: MutableState<String>,
    room: MutableState<String>,
    editIndex: MutableIntState,
    onSave: (AdminScheduleSettingsUpdateRequest) -> Unit,
    showScheduleCreator: MutableState<Boolean>
): () -> Unit = {
    val item = currentItems.buildScheduleItem(
        classes = classes,
        selectedClassId = selectedClassId,
        selectedDays = selectedDays,
        timeStart = timeStart,
        timeEnd = timeEnd,
        meetingType = meetingType,
        room = room,
        editIndex = editIndex
    )

    if (item != null) {
        val key = duplicateKey(item)
        // indexOfFirst gives -1 when nothing matches. For example, when editing index 2, a match
        // only at 2 passes, but a match at 0 skips the save silently and keeps the form open.
        val duplicateAt = currentItems.indexOfFirst { duplicateKey(it) == key }
        // Only save when no other entry (besides the one being edited) has the same key
        if (duplicateAt == -1 || duplicateAt == editIndex.intValue) {
            // A single copy feeds both the on-screen list and onSave, so both see the same
            // contents.
            val updated = currentItems.toMutableList()
            if (editIndex.intValue == -1) updated.add(item) else updated[editIndex.intValue] = item
            // Clearing and refilling keeps the same SnapshotStateList object, so anything
            // observing it recomposes with the new contents.
            currentItems.clear()
            currentItems.addAll(updated)
            saveScheduleItems(
                onSave = onSave,
                updated = updated
            )
            // The reset only runs on the accepted path, so a rejected duplicate leaves the user's
            // input in place.
            resetInputs(
                selectedClassId = selectedClassId,
                room = room,
                meetingType = meetingType,
                selectedDays = selectedDays,
                timeStart = timeStart,
                timeEnd = timeEnd,
                editIndex = editIndex
            )
            showScheduleCreator.value = false
        }
    }
}
