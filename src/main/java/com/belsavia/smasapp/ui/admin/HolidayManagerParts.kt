package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarScheduleOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Manage Holidays body's (AdminManageHolidaysContent) actions and small pieces, written from
// their calls there; each goes to the built piece that does the same where one stands.

/** Opens the editor on [holiday] (its form filled from it), or on a fresh form when null. */
internal fun openHolidayEditor(
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
    holiday: AdminCalendarHolidayItem?,
) {
    editingHoliday.value = holiday
    form.value = if (holiday != null) holidayFormFrom(holiday) else HolidayFormState()
    errorMessage.value = null
    statusMessage.value = null
    editorOpen.value = true
}

internal fun editHolidayAction(
    holiday: AdminCalendarHolidayItem,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
): () -> Unit = { openHolidayEditor(editingHoliday, form, errorMessage, statusMessage, editorOpen, holiday) }

internal fun addHolidayAction(
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
): () -> Unit = OpenNewHolidayEditorAction(editingHoliday, form, errorMessage, statusMessage, editorOpen)

internal fun deleteHolidayAction(
    onDeleteHoliday: (Int) -> Unit,
    holiday: AdminCalendarHolidayItem,
    statusMessage: MutableState<String?>,
): () -> Unit = DeleteHolidayAction(onDeleteHoliday, holiday, statusMessage)

internal fun openDatePickerAction(showDatePicker: MutableState<Boolean>): () -> Unit = { showDatePicker.value = true }

internal fun formLabelChanged(form: MutableState<HolidayFormState>): (String) -> Unit = { form.value = form.value.copy(label = it) }

internal fun scopeModeSelected(mode: HolidayScopeMode, form: MutableState<HolidayFormState>): () -> Unit =
    { form.value = form.value.copy(mode = mode) }

internal fun scheduleToggled(option: AdminCalendarScheduleOption, form: MutableState<HolidayFormState>): (Boolean) -> Unit =
    HolidayScheduleToggle(option, form)

internal fun missingScheduleToggled(scheduleId: String, form: MutableState<HolidayFormState>): (Boolean) -> Unit =
    HolidayScheduleRemove(scheduleId, form)

internal fun retrySchedulesAction(schedulesReloadToken: MutableIntState): () -> Unit = { schedulesReloadToken.intValue++ }

internal fun cancelEditAction(
    editorOpen: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
): () -> Unit = CloseHolidayEditor(editorOpen, editingHoliday, form, errorMessage)

internal fun saveHolidayAction(
    coroutineScope: CoroutineScope,
    form: MutableState<HolidayFormState>,
    scopedSupported: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    onRefreshHolidays: () -> Unit,
    pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
): () -> Unit = SubmitHolidayForm(
    coroutineScope, form, scopedSupported, editingHoliday, isSaving, errorMessage, onRefreshHolidays,
    pendingConfirmation, statusMessage, editorOpen,
)

/**
 * One save of the form through SaveHolidayAction; [useConfirmForce] is the "save anyway" after the
 * server asked to confirm existing attendance. A form that fails its check is not sent.
 */
internal fun submit(
    coroutineScope: CoroutineScope,
    form: MutableState<HolidayFormState>,
    scopedSupported: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    onRefreshHolidays: () -> Unit,
    pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
    useConfirmForce: Boolean,
) {
    val current = form.value
    val problem = holidayFormProblem(current, scopedSupported.value)
    if (problem != null) {
        errorMessage.value = problem
        return
    }
    val dateKey = current.dateKey ?: return
    isSaving.value = true
    errorMessage.value = null
    pendingConfirmation.value = null
    val action = SaveHolidayAction(
        editingHoliday.value, onRefreshHolidays, holidayScopeRequestFields(current), useConfirmForce, dateKey, form,
        errorMessage, pendingConfirmation, statusMessage, editorOpen, editingHoliday, scopedSupported, isSaving,
    )
    coroutineScope.launch { action() }
}

/** A time of the holiday form as a button that opens the time picker; blank until one is chosen. */
@Composable
internal fun HolidayTimeField(label: String, value: String?, onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = adminThemeMuted())
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
            Text(holidayDisplayTime(value).ifBlank { "Choose a time" })
        }
    }
}

/** The affected-meetings preview: loading, the error with a retry, or the server's counts. */
@Composable
internal fun PreviewContent(
    preview: MutableState<AdminCalendarHolidayPreviewResponse?>,
    previewLoading: MutableState<Boolean>,
    previewError: MutableState<String?>,
    previewRetryToken: MutableIntState,
) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val result = preview.value
        val error = previewError.value
        when {
            previewLoading.value -> Text("Checking affected meetings…", style = MaterialTheme.typography.bodySmall, color = adminThemeMuted())
            error != null -> {
                Text(error, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { previewRetryToken.intValue++ }) { Text("Retry") }
            }
            result != null -> {
                Text(
                    holidayPreviewSummary(result.affected_schedule_count ?: 0, result.total_meeting_count ?: 0),
                    style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold, color = adminThemeInk(),
                )
                result.affected_schedules.orEmpty().forEach { option ->
                    Text(holidayScheduleTitle(option) + " · " + holidayScheduleSubtitle(option), style = MaterialTheme.typography.labelSmall, color = adminThemeMuted())
                }
            }
        }
    }
}

@Composable
internal fun ExistingAttendanceContent(amber: Color, existing: AdminCalendarHolidayExistingAttendance) {
    Text(
        holidayAttendanceWarning(existing.meetings, existing.marks),
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        style = MaterialTheme.typography.bodySmall,
        color = amber,
    )
}
