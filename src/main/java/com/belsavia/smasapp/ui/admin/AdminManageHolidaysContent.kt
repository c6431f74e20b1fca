/*
 * Renders the body of a holiday-management dialog: a list of saved holidays when no editor is
 * open, or a form to add or edit one. All changing state lives in MutableState and MutableIntState
 * objects handed in by the caller, so this class and the caller share them. Content reads them
 * during composition, and the action helpers they are passed to build the click and change
 * handlers. The single flag editorOpen chooses both the scrollable body and the footer buttons, so
 * the two always switch together. Save is enabled only when no save is in progress and
 * canSaveHoliday accepts the current form; saveHolidayAction gets the coroutine scope so work can
 * run outside composition.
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
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarScheduleOption
import kotlinx.coroutines.CoroutineScope

/**
 * Plain parameters such as holidays, previewKey and amber are fixed for the life of an instance,
 * so changes to them only show up through a new instance. The mutable holders are read inside
 * Content, so Compose recomposes when their values change.
 */
internal class AdminManageHolidaysContent(
    private val onDismiss: () -> Unit,
    private val holidays: List<AdminCalendarHolidayItem>,
    private val previewKey: HolidayPreviewKey?,
    private val amber: Color,
    private val statusMessage: MutableState<String?>,
    private val editorOpen: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val form: MutableState<HolidayFormState>,
    private val errorMessage: MutableState<String?>,
    private val onDeleteHoliday: (Int) -> Unit,
    private val showDatePicker: MutableState<Boolean>,
    private val timePickerForStart: MutableState<Boolean?>,
    private val scheduleOptions: MutableState<List<AdminCalendarScheduleOption>>,
    private val schedulesLoading: MutableState<Boolean>,
    private val scopedSupported: MutableState<Boolean>,
    private val schedulesSkippedWithoutId: MutableIntState,
    private val scopedUnsupportedByServer: MutableState<Boolean>,
    private val schedulesError: MutableState<String?>,
    private val schedulesReloadToken: MutableIntState,
    private val preview: MutableState<AdminCalendarHolidayPreviewResponse?>,
    private val previewLoading: MutableState<Boolean>,
    private val previewError: MutableState<String?>,
    private val previewRetryToken: MutableIntState,
    private val isSaving: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onRefreshHolidays: () -> Unit,
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
) {
    // Builds the whole dialog each time it composes. The only state it remembers is the body's
    // scroll position; everything else comes from the constructor's state holders.
    @Composable
    fun Content() {
        // Stacks a header row, a divider, the scrollable body, another divider and the footer row.
        // The body gets weight(1f, fill = false), so it takes only the height its content needs
        // but yields space when content is long, which keeps the footer buttons on screen.
        Column(
            modifier = Modifier
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Text(
                            text = "Manage Holidays",
                            style = MaterialTheme.typography.titleLarge,
                            fontWeight = FontWeight.Bold,
                            color = adminThemeInk()
                        )
                        IconButton(
                            onClick = onDismiss,
                            content = { Icon(Icons.Filled.Close, contentDescription = "Close") }
                        )
                    }
                )
                HorizontalDivider(color = adminPanelBorder())
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The holder's value is copied to a local first because a MutableState
                    // property cannot be smart-cast to non-null.
                    val message = statusMessage.value
                    if (message != null) {
                        // The status banner sits above the editorOpen branch, so it appears in
                        // both list and editor modes. Its fill is CalendarClassDayColor at 14%
                        // alpha.
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = CalendarClassDayColor.copy(alpha = 0.14f),
                            content = { HolidayMessageContent(message)() }
                        )
                    }
                    // A false editorOpen shows the saved holidays; a true one shows the add or
                    // edit form.
                    if (!editorOpen.value) {
                        // An empty list shows one muted line in place of rows.
                        if (holidays.isEmpty()) {
                            Text(
                                text = "No holidays added yet.",
                                style = MaterialTheme.typography.bodyMedium,
                                color = adminThemeMuted()
                            )
                        } else {
                            // sortedBy returns a sorted copy, so the caller's list is left
                            // untouched, and since the sort is stable, entries with equal date_key
                            // keep their incoming order. A divider is drawn only before the second
                            // and later rows, never above the first.
                            holidays.sortedBy { it.date_key }.forEachIndexed { index, item ->
                                if (index > 0) {
                                    HorizontalDivider(color = adminPanelBorder())
                                }
                                // The formatted date is computed once per row and reused both for
                                // the date column and for the edit and delete icon builders.
                                val displayDate = holidayDisplayDate(item.date_key, true)
                                // The date column has a fixed 56dp width and the middle column is
                                // weighted, so the edit and delete buttons stay at the right edge.
                                // The label is held to one ellipsised line. A null label, or one
                                // that is blank after trimming, shows "Holiday": for example, "  "
                                // trims to "", and ifBlank turns that into "Holiday".
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        Text(
                                            text = displayDate,
                                            style = MaterialTheme.typography.bodySmall,
                                            fontWeight = FontWeight.Bold,
                                            color = adminThemeInk(),
                                            modifier = Modifier.width(56.dp)
                                        )
                                        Column(
                                            modifier = Modifier.weight(1f),
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                            content = {
                                                Text(
                                                    text = item.label?.trim()?.ifBlank { "Holiday" } ?: "Holiday",
                                                    style = MaterialTheme.typography.bodyMedium,
                                                    color = adminThemeInk(),
                                                    maxLines = 1,
                                                    overflow = TextOverflow.Ellipsis
                                                )
                                                Text(
                                                    text = holidayScopeDescription(item),
                                                    style = MaterialTheme.typography.labelSmall,
                                                    color = adminThemeMuted()
                                                )
                                            }
                                        )
                                        IconButton(
                                            onClick = editHolidayAction(item, editingHoliday, form, errorMessage, statusMessage, editorOpen),
                                            content = { EditHolidayIcon(displayDate)() }
                                        )
                                        IconButton(
                                            onClick = deleteHolidayAction(onDeleteHoliday, item, statusMessage),
                                            content = { DeleteHolidayIcon(displayDate)() }
                                        )
                                    }
                                )
                            }
                        }
                    } else {
                        // A non-null editingHoliday means an existing holiday is open, so the
                        // heading and, further down, the save label both depend on it.
                        Text(
                            text = if (editingHoliday.value != null) "EDIT HOLIDAY" else "ADD HOLIDAY",
                            style = MaterialTheme.typography.labelMedium,
                            fontWeight = FontWeight.Bold,
                            color = adminThemeMuted()
                        )
                        // The date button is disabled whenever editingHoliday is set, so an
                        // existing holiday's date cannot change from this form.
                        // DateButtonContent(form) draws the button face from the form state, and a
                        // tap goes through openDatePickerAction, which is handed the
                        // showDatePicker holder.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    text = "Date",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = adminThemeMuted()
                                )
                                OutlinedButton(
                                    onClick = openDatePickerAction(showDatePicker),
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = editingHoliday.value == null,
                                    shape = RoundedCornerShape(12.dp),
                                    content = DateButtonContent(form)
                                )
                                if (editingHoliday.value != null) {
                                    // This note appears under exactly the same condition that
                                    // disables the date button.
                                    Text(
                                        text = "To use a different date, delete this holiday and add a new one.",
                                        style = MaterialTheme.typography.labelSmall,
                                        color = adminThemeMuted()
                                    )
                                }
                            }
                        )
                        // Every keystroke is routed through formLabelChanged, which receives the
                        // shared form holder.
                        OutlinedTextField(
                            value = form.value.label,
                            onValueChange = formLabelChanged(form),
                            label = { Text("Label") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The following radio group decides which extra inputs appear below it.
                        Text(
                            text = "Affects",
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.Bold,
                            color = adminThemeInk()
                        )
                        // selectableGroup gives the radios group semantics, and each row is one
                        // selectable target with the RadioButton role. The RadioButton's own
                        // onClick is null, so the whole row handles the tap and there is a single
                        // click target. Rows follow the declaration order of
                        // HolidayScopeMode.entries.
                        Column(
                            modifier = Modifier.selectableGroup(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                for (mode in HolidayScopeMode.entries) {
                                    // A row counts as selected when the form's mode equals this
                                    // entry, and a tap hands the entry to scopeModeSelected.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .selectable(
                                                selected = form.value.mode == mode,
                                                enabled = true,
                                                role = Role.Companion.RadioButton,
                                                onClick = scopeModeSelected(mode, form)
                                            )
                                            .padding(vertical = 2.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            RadioButton(
                                                selected = form.value.mode == mode,
                                                onClick = null
                                            )
                                            Spacer(modifier = Modifier.width(8.dp))
                                            Text(
                                                text = mode.label,
                                                style = MaterialTheme.typography.bodyMedium,
                                                color = adminThemeInk()
                                            )
                                        }
                                    )
                                }
                            }
                        )
                        // The chosen mode adds input fields below the radios. The time-field
                        // lambdas only set the nullable timePickerForStart flag: true means the
                        // start time and false means the end time. Whatever reads that flag opens
                        // the picker.
                        when (form.value.mode) {
                            // Whole-day holidays need no further input, so this branch is empty.
                            HolidayScopeMode.WHOLE_DAY -> {
                            }
                            // A holiday that begins partway through the day needs only a start
                            // time.
                            HolidayScopeMode.FROM_TIME -> {
                                HolidayTimeField("Starts at", form.value.startTime, { timePickerForStart.value = true })
                            }
                            // A holiday that ends partway through the day needs only an end time.
                            HolidayScopeMode.UNTIL_TIME -> {
                                HolidayTimeField("Ends at", form.value.endTime, { timePickerForStart.value = false })
                            }
                            // A time range shows both fields, which set the flag to true and false
                            // respectively.
                            HolidayScopeMode.TIME_RANGE -> {
                                HolidayTimeField("From", form.value.startTime, { timePickerForStart.value = true })
                                HolidayTimeField("To", form.value.endTime, { timePickerForStart.value = false })
                            }
                            // Schedule scoping lists the schedules offered for the chosen date. A
                            // selected id that is absent from those choices is still shown,
                            // further down, as a removable row.
                            HolidayScopeMode.SPECIFIC_SCHEDULES -> {
                                // The choices depend on both the loaded options and
                                // form.value.dateKey, so changing the date can change which of the
                                // selected ids count as missing.
                                val options = holidayScheduleChoicesForDate(scheduleOptions.value, form.value.dateKey)
                                // A set makes the membership test in the next filter a cheap
                                // lookup.
                                val availableIds = options.map { it.schedule_id }.toSet()
                                // Selected schedules that are no longer offered for the chosen date
                                val missingIds = form.value.selectedScheduleIds.filter { it !in availableIds }.sorted()
                                // Only the first matching message is shown: loading, then no date
                                // chosen, then no schedules on that weekday. The last one appears
                                // only while scoped holidays are supported. The option rows below
                                // are drawn in every case, not only after these checks.
                                if (schedulesLoading.value) {
                                    Text(
                                        text = "Loading your schedules…",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = adminThemeMuted()
                                    )
                                } else if (form.value.dateKey == null) {
                                    // With no dateKey chosen there is no weekday to match
                                    // schedules against.
                                    Text(
                                        text = "Choose a date first.",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = adminThemeMuted()
                                    )
                                } else if (options.isEmpty() && scopedSupported.value) {
                                    // Once scoping is unsupported, this message is suppressed and
                                    // the warning further down explains the situation.
                                    Text(
                                        text = "None of your schedules meet on this weekday.",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = adminThemeMuted()
                                    )
                                }
                                // Each offered schedule becomes a checkbox row whose checked state
                                // comes from form.value.selectedScheduleIds.
                                for (option in options) {
                                    // The row's tick shows whether this option's schedule_id is
                                    // currently in the form's selection.
                                    val checked = form.value.selectedScheduleIds.contains(option.schedule_id)
                                    // The whole row is one toggleable target with the Checkbox
                                    // role, and the Checkbox's own handler is null to avoid a
                                    // second click target. Toggling passes the option to
                                    // scheduleToggled.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(12.dp))
                                            .toggleable(
                                                value = checked,
                                                enabled = true,
                                                role = Role.Companion.Checkbox,
                                                onValueChange = scheduleToggled(option, form)
                                            )
                                            .padding(vertical = 4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Checkbox(
                                                checked = checked,
                                                onCheckedChange = null
                                            )
                                            Spacer(modifier = Modifier.width(8.dp))
                                            Column(
                                                modifier = Modifier.weight(1f),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start,
                                                content = {
                                                    Text(
                                                        text = holidayScheduleTitle(option),
                                                        style = MaterialTheme.typography.bodyMedium,
                                                        fontWeight = FontWeight.SemiBold,
                                                        color = adminThemeInk()
                                                    )
                                                    Text(
                                                        text = holidayScheduleSubtitle(option),
                                                        style = MaterialTheme.typography.labelSmall,
                                                        color = adminThemeMuted()
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                                // Ids that stay selected but are not offered are drawn as rows
                                // that are always ticked, and unticking hands the id to
                                // missingScheduleToggled. For example, a selection of c, b, a on a
                                // date offering only c gives the rows a then b, because missingIds
                                // is sorted.
                                for (id in missingIds) {
                                    // The display name comes from the holiday being edited. When
                                    // adding, editingHoliday is null, orEmpty yields an empty
                                    // list, and the row falls back to the raw id; a blank saved
                                    // label falls back to the id as well.
                                    val savedLabel = editingHoliday.value?.schedules.orEmpty()
                                        .firstOrNull { it.schedule_id == id }?.label
                                    // These rows are built like the option rows, but with value
                                    // fixed at true, and the subtitle is drawn in the error
                                    // colour.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(12.dp))
                                            .toggleable(
                                                value = true,
                                                enabled = true,
                                                role = Role.Companion.Checkbox,
                                                onValueChange = missingScheduleToggled(id, form)
                                            )
                                            .padding(vertical = 4.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Checkbox(
                                                checked = true,
                                                onCheckedChange = null
                                            )
                                            Spacer(modifier = Modifier.width(8.dp))
                                            Column(
                                                modifier = Modifier.weight(1f),
                                                verticalArrangement = Arrangement.Top,
                                                horizontalAlignment = Alignment.Start,
                                                content = {
                                                    Text(
                                                        text = savedLabel?.takeIf { it.isNotBlank() } ?: id,
                                                        style = MaterialTheme.typography.bodyMedium,
                                                        color = adminThemeInk()
                                                    )
                                                    Text(
                                                        text = "No longer available - untick to remove",
                                                        style = MaterialTheme.typography.labelSmall,
                                                        color = MaterialTheme.colorScheme.error
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                                // The count is read from the shared MutableIntState, which this
                                // class only reads.
                                val skippedCount = schedulesSkippedWithoutId.intValue
                                // A count of zero shows nothing; any positive count is reported
                                // with its number.
                                if (skippedCount > 0) {
                                    // Schedules without an id cannot appear in the choices above,
                                    // since selection works by schedule_id.
                                    Text(
                                        text = "$skippedCount saved schedule(s) have no ID and can't be selected. Re-save them in Class Schedules.",
                                        style = MaterialTheme.typography.labelSmall,
                                        color = adminThemeMuted()
                                    )
                                }
                            }
                        }
                        // The hint is outside the mode branches, so every mode, whole-day
                        // included, gets one.
                        Text(
                            text = holidayScopeHint(form.value.mode),
                            style = MaterialTheme.typography.bodySmall,
                            color = adminThemeMuted()
                        )
                        // The warning appears only for a partial mode, only when scoped holidays
                        // are unsupported, and only once loading has finished. A server-side
                        // refusal shows the whole-day-only text. Any other failure shows
                        // schedulesError, or a generic line when that is null.
                        if (form.value.mode != HolidayScopeMode.WHOLE_DAY && !scopedSupported.value && !schedulesLoading.value) {
                            // The text is weighted so the optional Retry button keeps its width at
                            // the row's end.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(
                                        text = if (scopedUnsupportedByServer.value) "This server supports whole-day holidays only. Partial holidays will be available after the server update." else schedulesError.value ?: "Could not check partial-holiday support.",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.error,
                                        modifier = Modifier.weight(1f)
                                    )
                                    if (!scopedUnsupportedByServer.value) {
                                        // Retry is offered only when the failure is not the
                                        // server's whole-day-only answer, and retrySchedulesAction
                                        // is handed schedulesReloadToken.
                                        TextButton(
                                            onClick = retrySchedulesAction(schedulesReloadToken),
                                            content = { Text("Retry") }
                                        )
                                    }
                                }
                            )
                        }
                        // holidayFormProblem gets the same two inputs that canSaveHoliday uses for
                        // the Save button's enabled state. The resulting message is drawn in the
                        // muted colour, not the error colour.
                        val validationError = holidayFormProblem(form.value, scopedSupported.value)
                        // A null result means no problem, so nothing is drawn.
                        if (validationError != null) {
                            Text(
                                text = validationError,
                                style = MaterialTheme.typography.labelSmall,
                                color = adminThemeMuted()
                            )
                        }
                        // The preview appears only when the caller passed a previewKey. Because
                        // that value is fixed for this instance, the preview cannot appear or
                        // vanish without a new instance. Loading, error and retry state go to
                        // PreviewContent through their holders.
                        if (previewKey != null) {
                            Surface(
                                shape = RoundedCornerShape(12.dp),
                                color = adminPanelSurfaceSoft(),
                                border = BorderStroke(1.dp, adminPanelBorder()),
                                content = { PreviewContent(preview, previewLoading, previewError, previewRetryToken) }
                            )
                            // existing_attendance is read from the latest preview response, if
                            // any.
                            val existingAttendance = preview.value?.existing_attendance
                            // The amber warning appears only when the preview reports more than
                            // zero meetings. A report of zero meetings, or no report at all, shows
                            // nothing.
                            if (existingAttendance != null && existingAttendance.meetings > 0) {
                                // The amber colour is used at 14% alpha for the fill and 60% for
                                // the border.
                                Surface(
                                    shape = RoundedCornerShape(12.dp),
                                    color = amber.copy(alpha = 0.14f),
                                    border = BorderStroke(1.dp, amber.copy(alpha = 0.6f)),
                                    content = { ExistingAttendanceContent(amber, existingAttendance) }
                                )
                            }
                        }
                        // The error is copied to a local for the same smart-cast reason as the
                        // status message. It is drawn last in the form, in the theme's error
                        // colour.
                        val error = errorMessage.value
                        if (error != null) {
                            Text(
                                text = error,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.error
                            )
                        }
                    }
                }
                HorizontalDivider(color = adminPanelBorder())
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 10.dp, end = 18.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        if (editorOpen.value) {
                            // Cancel is disabled while a save is running. cancelEditAction
                            // receives the editor flag, the editing holiday, the form and the
                            // error holder.
                            TextButton(
                                onClick = cancelEditAction(editorOpen, editingHoliday, form, errorMessage),
                                enabled = !isSaving.value,
                                content = { Text("Cancel") },
                                modifier = Modifier.weight(1f)
                            )
                            // Save is enabled only when isSaving is false and canSaveHoliday
                            // accepts the form and scope support. saveHolidayAction is given the
                            // coroutine scope, the refresh callback, the pendingConfirmation
                            // holder and the UI state holders. HolidaySaveButtonLabel builds the
                            // button face from the saving and editing state.
                            Button(
                                onClick = saveHolidayAction(coroutineScope, form, scopedSupported, editingHoliday, isSaving, errorMessage, onRefreshHolidays, pendingConfirmation, statusMessage, editorOpen),
                                enabled = !isSaving.value && canSaveHoliday(form.value, scopedSupported.value),
                                content = HolidaySaveButtonLabel(isSaving, editingHoliday),
                                modifier = Modifier.weight(1f)
                            )
                        } else {
                            // The weighted spacer pushes the lone Add button to the right edge of
                            // the footer.
                            Spacer(modifier = Modifier.weight(1f))
                            // addHolidayAction gets the same state holders as the per-row edit
                            // action, apart from the holiday item.
                            Button(
                                onClick = addHolidayAction(editingHoliday, form, errorMessage, statusMessage, editorOpen),
                                content = { Text("Add holiday") }
                            )
                        }
                    }
                )
            }
        )
    }
}
