/*
 * Renders a holiday-management panel that switches between a sorted list of existing holidays and
 * an add-or-edit form, using state holders and callbacks supplied by the caller. The list's Edit
 * and New buttons fill `form`, `editingHoliday` and `editorOpen`, and the form writes user input
 * back into `form` through copy calls. Saving, deleting, the picker dialogs and network loads all
 * happen outside this code: Save only sets `pendingConfirmation`, pickers are requested by setting
 * `showDatePicker` or `timePickerForStart`, and a schedule reload is requested by incrementing
 * `schedulesReloadToken`. One `validateHolidayForm` result both shows a hint in the form and
 * enables or disables Save, so the two always agree.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Every piece of screen state arrives as a MutableState or MutableIntState owned by the caller, so
 * each write here, such as form.value = ..., recomposes this content and anything else that reads
 * the same holder. `holidays`, `schedulesLoading` and `scopedUnsupportedByServer` are only read.
 * `previewKey` is only checked for null to decide whether the preview section appears, and its
 * contents are never read here.
 */
@Composable
internal  fun HolidayManagerContent(
    onDismiss: () -> Unit,
    holidays: List<AdminCalendarHolidayItem>,
    previewKey: HolidayPreviewKey?,
    amber: Color,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
    onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit,
    showDatePicker: MutableState<Boolean>,
    timePickerForStart: MutableState<Boolean?>,
    scheduleOptions: MutableState<List<AdminCalendarScheduleOption>>,
    schedulesLoading: androidx.compose.runtime.State<Boolean>,
    scopedSupported: MutableState<Boolean>,
    schedulesSkippedWithoutId: MutableIntState,
    scopedUnsupportedByServer: androidx.compose.runtime.State<Boolean>,
    schedulesError: MutableState<String?>,
    schedulesReloadToken: MutableIntState,
    preview: MutableState<AdminCalendarHolidayPreviewResponse?>,
    previewLoading: MutableState<Boolean>,
    previewError: MutableState<String?>,
    previewRetryToken: MutableIntState,
    isSaving: MutableState<Boolean>,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    onRefreshHolidays: () -> Unit,
    pendingConfirmation: MutableState<Boolean>

) {
    // The outer column stacks a header, a scrollable body and a footer. The footer sits outside
    // the scroll area, so its buttons stay in place however long the form grows.
    Column(
        Modifier
            .padding(vertical = 14.dp)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Manage Holidays",
                color = AdminColors.primaryText(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
        }
        HorizontalDivider(color = AdminColors.divider())
        // weight(1f, fill = false) lets the body take at most the space left by the header and
        // footer without stretching when its content is short. verticalScroll then handles
        // anything taller than that space.
        Column(
            Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 18.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The status message is shown in both list and editor modes. Edit, Delete and New
            // Holiday clear it, but Cancel does not.
            statusMessage.value?.let { message ->
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = AdminColors.statusAccent.copy(alpha = 0.14f)
                ) { Text(message, Modifier.padding(12.dp)) }
            }
            // editorOpen chooses between the list and the form. Inside the form, a non-null
            // editingHoliday marks edit mode rather than add mode.
            if (!editorOpen.value) {
                if (holidays.isEmpty()) {
                    Text(
                        "No holidays added yet.",
                        color = AdminColors.secondaryText(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // The list is re-sorted on every recomposition with a new comparator instance.
                    // The index is used only to draw a divider between rows, never above the first
                    // row.
                    holidays.sortedWith(AscendingValueComparator()).forEachIndexed { index, holiday ->
                        if (index > 0) {
                            HorizontalDivider(color = AdminColors.divider())
                        }
                        // The same date label fills the fixed 56dp column and the accessibility
                        // descriptions of the Edit and Delete buttons.
                        val dateLabel = holiday.startTime.formatDate(withYear = true)
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                dateLabel,
                                Modifier.width(56.dp),
                                color = AdminColors.primaryText(),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelMedium
                            )
                            Column(Modifier.weight(1f)) {
                                // A null, empty or whitespace-only label falls back to "Holiday".
                                // For example, "  " trims to "", takeIf returns null, and
                                // "Holiday" is shown.
                                Text(
                                    holiday.label?.trim()?.takeIf { it.isNotBlank() } ?: "Holiday",
                                    color = AdminColors.primaryText(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Text(
                                    describeHolidayTiming(holiday),
                                    color = AdminColors.secondaryText(),
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // The holiday is copied into the form and both messages are cleared
                            // before the editor opens, so an error left from an earlier attempt is
                            // not shown against this holiday.
                            IconButton(
                                onClick = {
                                    editingHoliday.value = holiday
                                    form.value = holiday.toFormState()
                                    errorMessage.value = null
                                    statusMessage.value = null
                                    editorOpen.value = true
                                }
                            ) { Icon(Icons.Filled.Edit, contentDescription = "Edit $dateLabel") }
                            // Deletion is handed entirely to onDeleteHoliday. Here only the status
                            // message is cleared; the displayed list changes only when the caller
                            // passes a new `holidays`.
                            IconButton(onClick = {
                                statusMessage.value = null
                                onDeleteHoliday(holiday)
                            }) { Icon(Icons.Filled.Delete, contentDescription = "Delete $dateLabel") }
                        }
                    }
                }
            } else {
                // Edit mode depends only on editingHoliday, with no separate flag. For that reason
                // the New Holiday button must reset editingHoliday to null to get the "ADD
                // HOLIDAY" form.
                val isEditing = editingHoliday.value != null
                Text(
                    if (isEditing) "EDIT HOLIDAY" else "ADD HOLIDAY",
                    color = AdminColors.secondaryText(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        "Date",
                        color = AdminColors.secondaryText(),
                        style = MaterialTheme.typography.labelSmall
                    )
                    // The date button is disabled in edit mode, so an existing holiday's date
                    // cannot change here. The click only sets showDatePicker, and the dialog
                    // itself is left to the caller.
                    OutlinedButton(
                        onClick = { showDatePicker.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isEditing,
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text(form.value.date?.formatDate(withYear = true) ?: "Choose a date")
                    }
                    if (isEditing) {
                        Text(
                            "To use a different date, delete this holiday and add a new one.",
                            color = AdminColors.secondaryText(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // Each keystroke replaces the whole form with a copy in which only the label
                // changes.
                OutlinedTextField(
                    value = form.value.label,
                    onValueChange = { form.value = form.value.copy(label = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Label (optional)") },
                    singleLine = true
                )
                Text(
                    "Affects",
                    color = AdminColors.primaryText(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // selectableGroup plus selectable rows with Role.RadioButton make each whole row
                // the tap target and present the options as one radio set. Each RadioButton has
                // onClick = null, so one tap is handled once, by its row.
                Column(Modifier.selectableGroup()) {
                    // One row is drawn per ScheduleScope entry. Choosing a mode changes only
                    // form.mode, so times and selected schedule IDs entered under another mode are
                    // kept.
                    ScheduleScope.entries.forEach { timeMode ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = form.value.mode == timeMode,
                                    role = Role.RadioButton,
                                    onClick = { form.value = form.value.copy(mode = timeMode) }
                                )
                                .padding(vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = form.value.mode == timeMode,
                                onClick = null
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                timeMode.pickerLabel(),
                                color = AdminColors.primaryText(),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                // The chosen mode decides which extra inputs appear below the radio group.
                // WHOLE_DAY adds none.
                when (form.value.mode) {
                    ScheduleScope.WHOLE_DAY -> Unit
                    // This code only ever sets timePickerForStart to true or false. True is used
                    // beside start-time fields and false beside end-time fields; showing the
                    // picker is left to the caller.
                    ScheduleScope.FROM_TIME -> TimePickerField(
                        label = "Starts at",
                        value = form.value.startTime,
                        onClick = { timePickerForStart.value = true })

                    ScheduleScope.UNTIL_TIME -> TimePickerField(
                        label = "Ends at",
                        value = form.value.endTime,
                        onClick = {
                            timePickerForStart.value = false
                        })

                    // TIME_RANGE shows both time fields and sets the same flag values as FROM_TIME
                    // and UNTIL_TIME.
                    ScheduleScope.TIME_RANGE -> {
                        TimePickerField(
                            label = "From",
                            value = form.value.startTime,
                            onClick = { timePickerForStart.value = true })
                        TimePickerField(
                            label = "To",
                            value = form.value.endTime,
                            onClick = { timePickerForStart.value = false })
                    }

                    ScheduleScope.SPECIFIC_SCHEDULES -> {
                        // The rows offered are those that filterSchedulesByQuery returns for the
                        // chosen date. matchedIds is built as a set so that each selected ID can
                        // be checked against it.
                        val optionsForDate =
                            filterSchedulesByQuery(form.value.date, scheduleOptions.value)
                        val matchedIds = optionsForDate.map { it.scheduleId }.toSet()
                        // Selected IDs that no longer match any schedule for the chosen date
                        val selectedButUnmatched =
                            form.value.selectedScheduleIds.filter { it !in matchedIds }.distinct()
                        // At most one status line shows, in this order: loading first, then a
                        // missing date. The "none meet" note needs scoped support; when support is
                        // false and loading has finished, the error row further down appears
                        // instead.
                        when {
                            schedulesLoading.value -> Text(
                                "Loading your schedules…",
                                color = AdminColors.secondaryText(),
                                style = MaterialTheme.typography.labelMedium
                            )

                            form.value.date == null -> Text(
                                "Choose a date first.",
                                color = AdminColors.secondaryText(),
                                style = MaterialTheme.typography.labelMedium
                            )

                            optionsForDate.isEmpty() && scopedSupported.value -> Text(
                                "None of your schedules meet on this weekday.",
                                color = AdminColors.secondaryText(),
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                        // The options are drawn whatever the when above chose, so any options the
                        // filter returns still appear below a loading or "choose a date" message.
                        optionsForDate.forEach { option ->
                            val checked = option.scheduleId in form.value.selectedScheduleIds
                            // The whole row is the toggle, with Role.Checkbox, and the Checkbox
                            // has a null callback, so a tap flips the state once. Because checked
                            // comes from membership in the selection, the ID is added only when it
                            // is absent and removed only when it is present.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .toggleable(
                                        value = checked,
                                        role = Role.Checkbox,
                                        onValueChange = { nowChecked ->
                                            form.value = form.value.copy(
                                                selectedScheduleIds = if (nowChecked) {
                                                    form.value.selectedScheduleIds + option.scheduleId
                                                } else form.value.selectedScheduleIds - option.scheduleId
                                            )
                                        }
                                    )
                                    .padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Checkbox(
                                    checked = checked,
                                    onCheckedChange = null
                                )
                                Spacer(Modifier.width(8.dp))
                                Column(Modifier.weight(1f)) {
                                    Text(
                                        option.optionLabel(),
                                        color = AdminColors.primaryText(),
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Text(
                                        option.summarizeSchedule(),
                                        color = AdminColors.secondaryText(),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                        // Orphaned IDs stay ticked until the user removes them. Their name is
                        // looked up in the holiday being edited and falls back to the raw ID when
                        // that lookup fails or gives a blank name, which always happens in add
                        // mode because editingHoliday is null there.
                        selectedButUnmatched.forEach { orphanId ->
                            val orphanName = editingHoliday.value?.schedules.orEmpty()
                                .firstOrNull { it.scheduleId == orphanId }?.name
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .toggleable(
                                        value = true,
                                        role = Role.Checkbox,
                                        onValueChange = { still ->
                                            if (!still) form.value =
                                                form.value.copy(selectedScheduleIds = form.value.selectedScheduleIds - orphanId)
                                        }
                                    )
                                    .padding(vertical = 4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Checkbox(
                                    checked = true,
                                    onCheckedChange = null
                                )
                                Spacer(Modifier.width(8.dp))
                                Column(Modifier.weight(1f)) {
                                    Text(
                                        orphanName?.takeIf { it.isNotBlank() } ?: orphanId,
                                        color = AdminColors.primaryText(),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Text(
                                        "No longer available - untick to remove",
                                        color = MaterialTheme.colorScheme.error,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                        // The note appears only when schedulesSkippedWithoutId is above zero. For
                        // example, a count of 2 reads "2 saved schedule(s) have no ID…".
                        if (schedulesSkippedWithoutId.intValue > 0) Text(
                            "${schedulesSkippedWithoutId.intValue} saved schedule(s) have no ID and can't be selected. Re-save them in Class Schedules.",
                            color = AdminColors.secondaryText(),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // A helper line for the selected mode is shown in every mode, including WHOLE_DAY.
                Text(
                    form.value.mode.helperText(),
                    color = AdminColors.secondaryText(),
                    style = MaterialTheme.typography.labelMedium
                )
                // Any mode other than WHOLE_DAY needs scoped support. This warning stays hidden
                // while schedules are loading and appears once loading ends with support still
                // false.
                if (form.value.mode != ScheduleScope.WHOLE_DAY && !scopedSupported.value && !schedulesLoading.value) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Server-level lack of support takes priority. Otherwise schedulesError is
                        // shown, and if that is null the generic text appears. The elvis operator
                        // applies only to the else branch of the if.
                        Text(
                            if (scopedUnsupportedByServer.value) "This server supports whole-day holidays only. Partial holidays will be available after the server update." else schedulesError.value
                                ?: "Could not check partial-holiday support.",
                            Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelMedium
                        )
                        // Reload is offered only when the cause is not the server's lack of
                        // support. Tapping it just increments the token, and this composable does
                        // no fetching itself.
                        if (!scopedUnsupportedByServer.value) TextButton(onClick = { schedulesReloadToken.intValue++ }) { Text("Reload schedules") }
                    }
                }
                // validateHolidayForm returns null for an acceptable form and a message otherwise.
                // The message appears as a neutral hint, not in error colour, and the same call
                // decides canSave in the footer.
                validateHolidayForm(
                    form = form.value,
                    scopedSupported = scopedSupported.value
                )?.let {
                    Text(
                        it,
                        color = AdminColors.secondaryText(),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The preview card appears only when the caller supplies a previewKey. Its
                // loading, error and retry display are handed to AffectedMeetingsPreviewContent
                // through the shared holders.
                if (previewKey != null) {
                    Surface(
                        shape = RoundedCornerShape(12.dp),
                        color = AdminColors.cardSurface(),
                        border = BorderStroke(1.dp, AdminColors.divider())
                    ) {
                        AffectedMeetingsPreviewContent(
                            preview = preview,
                            previewLoading = previewLoading,
                            previewError = previewError,
                            previewRetryToken = previewRetryToken
                        )
                    }
                    // The amber warning needs a loaded preview with a non-null inner preview whose
                    // hasAttendance() returns a value above zero. While the preview is loading or
                    // has failed, the warning is hidden.
                    val attendancePreview = preview.value?.preview
                    if (attendancePreview != null && attendancePreview.hasAttendance() > 0) {
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = amber.copy(alpha = 0.14f),
                            border = BorderStroke(1.dp, amber.copy(alpha = 0.6f))
                        ) {
                            HolidayAttendanceWarningContent(amber, attendancePreview)
                        }
                    }
                }
                // errorMessage appears at the end of the form in error colour. Edit, Cancel and
                // New Holiday all clear it.
                errorMessage.value?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        HorizontalDivider(color = AdminColors.divider())
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 10.dp, end = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel closes the editor and resets the form to a fresh HolidayFormState with
            // editingHoliday set to null. The button is disabled while isSaving is true.
            if (editorOpen.value) {
                TextButton(
                    onClick = {
                        editorOpen.value = false
                        editingHoliday.value = null
                        form.value = HolidayFormState()
                        errorMessage.value = null
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isSaving.value
                ) { Text("Cancel") }
                // canSave is recomputed on every recomposition. While isSaving is true it is false
                // whatever the form holds; otherwise it is true exactly when validation returns
                // null.
                val canSave = !isSaving.value &&
                    validateHolidayForm(form = form.value, scopedSupported = scopedSupported.value) == null
                // Save does not store anything itself. It only sets pendingConfirmation, and the
                // confirmation and save are left to the caller.
                Button(
                    onClick = {
                        pendingConfirmation.value = true
                    },
                    modifier = Modifier.weight(1f),
                    enabled = canSave
                ) {
                    // The label depends on both whether a save is running and whether an existing
                    // holiday is being edited.
                    HolidaySaveButtonLabel(
                        isSaving = isSaving.value,
                        isEditing = editingHoliday.value != null
                    )
                }
            } else {
                // The spacer takes the spare width so the New Holiday button sits at the end of
                // the row.
                Spacer(Modifier.weight(1f))
                // Opens a blank add form. Setting editingHoliday to null is what makes isEditing
                // false, which enables the date button and shows "ADD HOLIDAY".
                Button(
                    onClick = {
                        editingHoliday.value = null
                        form.value = HolidayFormState()
                        errorMessage.value = null
                        statusMessage.value = null
                        editorOpen.value = true
                    }
                ) {
                    Text("+ New Holiday")
                }
            }
        }
    }
}
