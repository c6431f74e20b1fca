/*
 * Handles a tap on a row's edit button. It passes that row's index and the shared editor state
 * holders to scheduleSettingsStartEdit, then scrolls the screen toward its start in a coroutine.
 * It implements () -> Unit so it can be used directly as an onClick.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartEditAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val selectedClassIdState: MutableState<String>,
    private val roomState: MutableState<String>,
    private val meetingTypeState: MutableState<String>,
    private val selectedDaysState: MutableState<Set<String>>,
    private val timeStartState: MutableState<String>,
    private val timeEndState: MutableState<String>,
    private val editIndexState: MutableIntState,
    private val showScheduleCreatorState: MutableState<Boolean>,
    private val scrollState: ScrollState
) : () -> Unit {
    override fun invoke() {
        // This is a synchronous call, so every state change it makes is finished before the scroll
        // coroutine below is launched.
        scheduleSettingsStartEdit(
            currentItems = currentItems,
            selectedClassIdState = selectedClassIdState,
            roomState = roomState,
            meetingTypeState = meetingTypeState,
            selectedDaysState = selectedDaysState,
            timeStartState = timeStartState,
            timeEndState = timeEndState,
            editIndexState = editIndexState,
            showScheduleCreatorState = showScheduleCreatorState,
            index = index
        )
        // The scroll runs in a coroutine on scope, so invoke returns without waiting for it to
        // finish.
        scope.launch { scrollToStartAfterEdit(scrollState) }
    }
}
