/*
 * Draws the form body for adding or editing one class schedule entry and commits it into a shared
 * list. Every input reads and writes a MutableState holder passed in from outside, so the caller
 * owns all form data and sees each edit at once. The validation and progress flags (hasValidRange,
 * canAddOrUpdate, isSaving) arrive as plain booleans, so they only change when a new instance is
 * built. Pressing the submit button builds an AdminClassScheduleItem from the current holders and
 * either replaces the entry at editIndex or appends it. It then resets the editor state and passes
 * a copy of the whole list to onSave.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminScheduleSettingsUpdateRequest
import com.belsavia.smasapp.data.model.StudentClassSummary

// Body of the schedule editor card: class picker, meeting type, room, days, time range and submit button.
private class ScheduleSettingsColumnContent(
    private val isCompactPhoneLayout: Boolean,
    private val hasValidRange: Boolean,
    private val canAddOrUpdate: Boolean,
    private val isSaving: Boolean,
    private val currentItems: SnapshotStateList<AdminClassScheduleItem>,
    private val onSave: (normalized: AdminScheduleSettingsUpdateRequest) -> Unit,
    private val editIndex: MutableIntState,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val selectedClassId: MutableState<String>,
    private val isLoadingClasses: MutableState<Boolean>,
    private val classLoadError: MutableState<String?>,
    private val meetingType: MutableState<String>,
    private val room: MutableState<String>,
    private val selectedDays: MutableState<Set<String>>,
    private val showStartTimePicker: MutableState<Boolean>,
    private val timeStart: MutableState<String>,
    private val showEndTimePicker: MutableState<Boolean>,
    private val timeEnd: MutableState<String>,
    private val showScheduleCreator: MutableState<Boolean>,
) {
    /**
     * Declared as an operator so a caller can invoke an instance like a composable function. The
     * cardScope argument matches the card's column receiver, but the body builds its own Column.
     * Lambdas below capture the constructor's holders, so writes made here go straight to the
     * caller's state.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Each child below is spaced 12dp apart, so toggling optional rows (the error texts) adds
        // or removes a 12dp gap along with the row.
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = AdminAccentBlue.copy(alpha = 0.08f),
                border = BorderStroke(1.dp, AdminAccentBlue.copy(alpha = 0.22f)),
            ) {
                Text(
                    text = "Pick a class, meeting type, room, days and time range.",
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // editIndex uses -1 as the "adding" sentinel. Any other value, even one outside
                // currentItems, is treated as edit mode in this header, the chip and the submit
                // label.
                Text(
                    text = if (editIndex.intValue != -1) "Update Schedule" else "Add New Schedule",
                    color = adminThemeInk(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The chip number is 1-based for display: editIndex 0 shows "Editing #1" and
                // editIndex 4 shows "Editing #5".
                if (editIndex.intValue != -1) {
                    // A single fixed color literal is reused here for the fill (at 20% alpha), the
                    // border, the icon tint and the label. Changing one use without the others
                    // breaks the chip's consistent tint.
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = Color(color = 4294955366L).copy(alpha = 0.2f),
                        border = BorderStroke(1.dp, Color(color = 4294955366L)),
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Edit,
                                contentDescription = "Editing",
                                tint = Color(color = 4294955366L),
                                modifier = Modifier.size(12.dp),
                            )
                            Text(
                                text = "Editing #${editIndex.intValue + 1}",
                                color = Color(color = 4294955366L),
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The menu's open flag is remembered locally rather than hoisted. It resets to
                    // closed whenever this Box leaves composition, and the caller cannot open or
                    // close it.
                    val classExpanded = remember { mutableStateOf(value = false) }
                    // The button is enabled only for a non-empty list, so the dropdown can never
                    // open with no items. It stays enabled during a reload if an older list is
                    // still present.
                    OutlinedButton(
                        onClick = { classExpanded.value = true },
                        modifier = Modifier.height(48.dp).fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        enabled = classes.value.isNotEmpty(),
                    ) {
                        // The selected class is looked up again by id on every recomposition. An
                        // id that matches no class, such as one left over after the list changed,
                        // falls through to "Select class".
                        val selectedClass = classes.value.find { item -> item.class_id == selectedClassId.value }
                        Text(
                            text =
                                when {
                                    // The when branches are checked in order. Loading wins even if
                                    // a previous list is still shown: with isLoadingClasses true
                                    // and three classes loaded, the label reads "Loading
                                    // classes..." while the button stays clickable.
                                    isLoadingClasses.value -> "Loading classes..."
                                    classes.value.isEmpty() -> "No classes available"
                                    selectedClass != null -> "${selectedClass.class_code} • ${selectedClass.class_name}"
                                    else -> "Select class"
                                },
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    DropdownMenu(
                        expanded = classExpanded.value,
                        onDismissRequest = { classExpanded.value = false },
                    ) {
                        // Picking an item stores only class_id. The code and name saved with the
                        // entry are looked up again from classes when the submit button is
                        // pressed.
                        classes.value.forEach { item ->
                            DropdownMenuItem(
                                text = { Text(text = "${item.class_code} • ${item.class_name}") },
                                onClick = {
                                    selectedClassId.value = item.class_id
                                    classExpanded.value = false
                                },
                            )
                        }
                    }
                }
            }
            // The load error is drawn whenever it is non-null, independently of isLoadingClasses
            // and of whether classes is empty, so it can appear alongside a usable picker.
            classLoadError.value?.let { err ->
                Text(
                    text = err,
                    color = Color(color = 4292232517L),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Compact phones stack the meeting-type and room row above a full-width day row. The
            // wide layout puts all three in one row with weights 1, 1 and 2, so the days get half
            // the width.
            if (isCompactPhoneLayout) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // Each layout branch keeps its own remembered menu flag. If
                            // isCompactPhoneLayout changes on a later instance, the other branch
                            // composes fresh and an open menu closes.
                            val meetingExpanded = remember { mutableStateOf(value = false) }
                            OutlinedButton(
                                onClick = { meetingExpanded.value = true },
                                modifier = Modifier.fillMaxWidth().height(48.dp),
                                shape = RoundedCornerShape(12.dp),
                            ) {
                                Text(
                                    text = meetingType.value,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                            DropdownMenu(
                                expanded = meetingExpanded.value,
                                onDismissRequest = { meetingExpanded.value = false },
                            ) {
                                // The menu lists only ScheduleMeetingTypeOptions. The button,
                                // however, shows meetingType.value verbatim, so a value set
                                // elsewhere that is not among the options still displays and is
                                // saved unchanged.
                                ScheduleMeetingTypeOptions.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(text = option) },
                                        onClick = {
                                            meetingType.value = option
                                            meetingExpanded.value = false
                                        },
                                    )
                                }
                            }
                        }
                        // Room text is stored exactly as typed, including surrounding spaces.
                        // Trimming happens only when the entry is built on submit.
                        OutlinedTextField(
                            value = room.value,
                            onValueChange = { room.value = it },
                            modifier = Modifier.weight(1f).height(height = 48.dp),
                            placeholder = { Text(text = "Room") },
                            enabled = true,
                            readOnly = false,
                            leadingIcon = null,
                            trailingIcon = null,
                            prefix = null,
                            suffix = null,
                            isError = false,
                            visualTransformation = VisualTransformation.Companion.None,
                            singleLine = true,
                            maxLines = 1,
                            minLines = 1,
                            shape = OutlinedTextFieldDefaults.shape,
                            colors = adminOutlinedTextFieldColors(),
                        )
                    }
                    // FlowRow wraps the day chips onto extra lines when they do not fit the
                    // available width.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The selected flag is computed during composition, and the click lambda
                        // captures it. The toggle therefore works from the state as last drawn,
                        // and each click triggers a recomposition that refreshes the flag.
                        ScheduleDayOptions.forEach { day ->
                            val selected = day in selectedDays.value
                            Surface(
                                modifier =
                                    Modifier.weight(1f).clickable {
                                        // A new Set is assigned instead of mutating the old one,
                                        // because only a new value on the MutableState triggers
                                        // recomposition. For example, {Mon} plus Tue becomes {Mon,
                                        // Tue}, and clicking Mon again gives {Tue}.
                                        selectedDays.value =
                                            if (selected) {
                                                selectedDays.value - day
                                            } else {
                                                selectedDays.value + day
                                            }
                                    },
                                shape = RoundedCornerShape(8.dp),
                                color = if (selected) AdminAccentBlue else adminPanelSurface(),
                                border =
                                    BorderStroke(
                                        1.dp,
                                        if (selected) {
                                            AdminAccentBlue
                                        } else {
                                            adminPanelBorder().copy(alpha = 0.9f)
                                        },
                                    ),
                            ) {
                                Text(
                                    text = day,
                                    color =
                                        if (selected) {
                                            Color.Companion.White
                                        } else {
                                            adminThemeInk()
                                        },
                                    style = MaterialTheme.typography.labelMedium,
                                    fontWeight = FontWeight.SemiBold,
                                    maxLines = 1,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                )
                            }
                        }
                    }
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same meeting-type picker as the compact branch, with a separately remembered
                    // open flag.
                    Box(modifier = Modifier.weight(1f)) {
                        val meetingExpanded2 = remember { mutableStateOf(value = false) }
                        OutlinedButton(
                            onClick = { meetingExpanded2.value = true },
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            Text(
                                text = meetingType.value,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                        DropdownMenu(
                            expanded = meetingExpanded2.value,
                            onDismissRequest = { meetingExpanded2.value = false },
                        ) {
                            ScheduleMeetingTypeOptions.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(text = option) },
                                    onClick = {
                                        meetingType.value = option
                                        meetingExpanded2.value = false
                                    },
                                )
                            }
                        }
                    }
                    // Same room field as the compact branch; it writes to the same room holder, so
                    // the text survives a layout switch.
                    OutlinedTextField(
                        value = room.value,
                        onValueChange = { room.value = it },
                        modifier = Modifier.weight(1f).height(height = 48.dp),
                        placeholder = { Text(text = "Room") },
                        enabled = true,
                        readOnly = false,
                        leadingIcon = null,
                        trailingIcon = null,
                        prefix = null,
                        suffix = null,
                        isError = false,
                        visualTransformation = VisualTransformation.Companion.None,
                        singleLine = true,
                        maxLines = 1,
                        minLines = 1,
                        shape = OutlinedTextFieldDefaults.shape,
                        colors = adminOutlinedTextFieldColors(),
                    )
                    // Weight 2f here against 1f for the picker and room field gives the days half
                    // the row width, for example 400dp of an 800dp row before spacing.
                    FlowRow(
                        modifier = Modifier.weight(2f),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        ScheduleDayOptions.forEach { day ->
                            val selected = day in selectedDays.value
                            // Unlike the compact branch, these chips carry no weight, so each
                            // keeps its natural width and the FlowRow wraps only when the chips
                            // overflow their share.
                            Surface(
                                modifier =
                                    Modifier.clickable {
                                        selectedDays.value =
                                            if (selected) {
                                                selectedDays.value - day
                                            } else {
                                                selectedDays.value + day
                                            }
                                    },
                                shape = RoundedCornerShape(8.dp),
                                color = if (selected) AdminAccentBlue else adminPanelSurface(),
                                border =
                                    BorderStroke(
                                        1.dp,
                                        if (selected) {
                                            AdminAccentBlue
                                        } else {
                                            adminPanelBorder().copy(alpha = 0.9f)
                                        },
                                    ),
                            ) {
                                Text(
                                    text = day,
                                    color =
                                        if (selected) {
                                            Color.Companion.White
                                        } else {
                                            adminThemeInk()
                                        },
                                    style = MaterialTheme.typography.labelMedium,
                                    fontWeight = FontWeight.SemiBold,
                                    maxLines = 1,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                                )
                            }
                        }
                    }
                }
            }
            // The time buttons only raise the show flags. This code never lowers the flags and
            // never writes timeStart or timeEnd, so both are shown exactly as stored.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button takes half the row, so start and end stay the same width whatever
                // text they hold.
                OutlinedButton(
                    onClick = { showStartTimePicker.value = true },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text(text = timeStart.value)
                }
                OutlinedButton(
                    onClick = { showEndTimePicker.value = true },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Text(text = timeEnd.value)
                }
            }
            // The range error appears only when both times are filled in. A blank start or end
            // hides the message even when hasValidRange is false, leaving canAddOrUpdate to keep
            // the button disabled.
            if (timeStart.value.isNotBlank() && timeEnd.value.isNotBlank() && !hasValidRange) {
                Text(
                    text = "End time must be later than start time.",
                    color = Color(color = 4292232517L),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The submit handler performs these steps in order: build the entry, write it into
            // currentItems, leave edit mode, hide the creator, then send a snapshot of the full
            // list to onSave.
            Button(
                onClick = {
                    val selectedClass = classes.value.find { item -> item.class_id == selectedClassId.value }
                    val entry =
                        AdminClassScheduleItem(
                            class_id = selectedClassId.value,
                            class_code = selectedClass?.class_code.orEmpty(),
                            class_name = selectedClass?.class_name.orEmpty(),
                            meeting_type = meetingType.value,
                            room = room.value.trim(),
                            days = ScheduleDayOptions.filter { day -> day in selectedDays.value },
                            timeStart = timeStart.value,
                            timeEnd = timeEnd.value,
                        )
                    if (editIndex.intValue in currentItems.indices) {
                        // Assigning by index keeps the entry's position in the list, so the edited
                        // schedule keeps its place and its "Editing #n" number.
                        currentItems[editIndex.intValue] = entry
                    } else {
                        // A new entry always goes at the end of currentItems.
                        currentItems.add(entry)
                    }
                    editIndex.intValue = -1
                    showScheduleCreator.value = false
                    onSave(
                        AdminScheduleSettingsUpdateRequest(
                            items = currentItems.toList(),
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canAddOrUpdate && !isSaving,
                shape = RoundedCornerShape(12.dp),
            ) {
                // While saving, the label is replaced with a short placeholder, and the disabled
                // state above prevents clicks.
                if (isSaving) {
                    Text(text = "...")
                } else {
                    // The label reflects the edit mode before the click. After a successful click
                    // editIndex is -1, so the next render shows "Add Schedule".
                    Text(
                        text = if (editIndex.intValue != -1) "Update Schedule" else "Add Schedule",
                        color = Color.Companion.White,
                    )
                }
            }
        }
    }
}
