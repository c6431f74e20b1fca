/*
 * Copies one schedule entry from the shared list into the editor's state holders and switches the
 * editor into edit mode for that entry. The form is reset first. Each field is then filled from
 * the item: nullable text falls back to empty strings, the meeting type is normalized and the days
 * are parsed into a list. The scroll is launched in the given scope, so invoke returns before
 * scrolling finishes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminClassScheduleItem
import q6.h0

/**
 * Loads the chosen schedule entry into the editor form, opens the editor and scrolls to it.
 */
class EditScheduleItemAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val selectedClassId: MutableState<String>,
    private val room: MutableState<String>,
    private val meetingType: MutableState<String>,
    private val selectedDays: MutableState<List<String>>,
    private val timeStart: MutableState<String>,
    private val timeEnd: MutableState<String>,
    private val editIndex: MutableIntState,
    private val showScheduleCreator: MutableState<Boolean>,
    private val scrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        // The index must still be valid for the current list, or this throws before any state
        // changes.
        val item = currentItems[index]
        // Resetting first means any state that resetScheduleForm covers but the lines below leave
        // unset starts from its reset value.
        resetScheduleForm(selectedClassId, room, meetingType, selectedDays, timeStart, timeEnd, editIndex)
        selectedClassId.value = item.class_id ?: ""
        room.value = item.room ?: ""
        meetingType.value = normalizeMeetingType(item.meeting_type)
        selectedDays.value =
            parseScheduleDays(item.day_of_week).h0()
        timeStart.value = item.start_time
        timeEnd.value = item.end_time
        // Set after the reset, so editIndex ends up pointing at the entry being edited.
        editIndex.intValue = index
        showScheduleCreator.value = true
        scope.launch { ScrollToStartSuspend(scrollState) }
    }
}
