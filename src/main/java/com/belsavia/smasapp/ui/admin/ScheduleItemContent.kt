/*
 * Draws one row of the admin schedule list: a bold title line and a muted detail line taken from
 * the label, then edit and delete buttons. The class holds the shared list, the row index, the
 * save callback and the editor state holders, and passes them to StartEditAction and
 * DeleteScheduleItemAction. Both buttons therefore act on the same state that the schedule creator
 * uses. Content is an extension on ColumnScope, so it has to be called from inside a Column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminScheduleSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope

/**
 * index is the position in currentItems of the row that this instance draws, and both actions act
 * on that position.
 */
internal class ScheduleItemContent(
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val index: Int,
    private val onSave: (AdminScheduleSettingsUpdateRequest) -> Unit,
    private val label: String,
    private val scope: CoroutineScope,
    private val selectedClassIdState: MutableState<String>,
    private val roomState: MutableState<String>,
    private val meetingTypeState: MutableState<String>,
    private val selectedDaysState: MutableState<Set<String>>,
    private val timeStartState: MutableState<String>,
    private val timeEndState: MutableState<String>,
    private val editIndexState: MutableIntState,
    private val showScheduleCreatorState: MutableState<Boolean>,
    private val scrollState: ScrollState
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // weight(1f) gives the text column all the width the row has left, so the two icon
            // buttons stay at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label has the form "<title> - <details>"
                Text(label.substringBefore(" - "), color = adminThemeInk(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
                // If the label has no " - ", substringBefore returns the whole label as the title
                // and this line is empty. For example, "Math - Mon 9:00" shows "Math" over "Mon
                // 9:00".
                Text(label.substringAfter(" - ", ""), color = adminThemeMuted(), style = MaterialTheme.typography.bodySmall)
            }
            // The edit handler is created again on every recomposition, so it always holds the
            // current index and state holders.
            IconButton(
                onClick = StartEditAction(
                    index = index,
                    scope = scope,
                    currentItems = currentItems,
                    selectedClassIdState = selectedClassIdState,
                    roomState = roomState,
                    meetingTypeState = meetingTypeState,
                    selectedDaysState = selectedDaysState,
                    timeStartState = timeStartState,
                    timeEndState = timeEndState,
                    editIndexState = editIndexState,
                    showScheduleCreatorState = showScheduleCreatorState,
                    scrollState = scrollState
                )
            ) {
                Icon(Icons.Filled.Edit, contentDescription = "Edit schedule item", tint = adminThemeInk())
            }
            // A new delete action is built only when the list, the index or the save callback
            // changes. Otherwise the cached instance keeps the state holders it was given when it
            // was created.
            val deleteAction = remember(currentItems, index, onSave) {
                DeleteScheduleItemAction(
                    currentItems = currentItems,
                    index = index,
                    onSave = onSave,
                    editIndexState = editIndexState,
                    selectedClassIdState = selectedClassIdState,
                    roomState = roomState,
                    meetingTypeState = meetingTypeState,
                    selectedDaysState = selectedDaysState,
                    timeStartState = timeStartState,
                    timeEndState = timeEndState,
                    showScheduleCreatorState = showScheduleCreatorState
                )
            }
            // The action object is itself the () -> Unit that onClick expects.
            IconButton(onClick = deleteAction) {
                Icon(Icons.Filled.Delete, contentDescription = "Remove schedule item", tint = adminThemeInk())
            }
        }
    }
}
