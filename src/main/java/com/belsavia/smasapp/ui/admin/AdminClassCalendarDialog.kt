package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarScheduleOption
import app.dto.AdminClassScheduleItem
import app.dto.AdminSubjectGradebookResponse
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.schedule.PhHoliday
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import java.util.Calendar
import java.util.Locale

/**
 * The class calendar dialog (the top bar's "Open calendar"), written from its call in the
 * dashboard scaffold: it owns the calendar's and the Manage Holidays dialog's state, loads the
 * educator's classes, schedules and public holidays and (through the contract) the selected class's
 * gradebook, and hands the holidays' changes to the contract's calendar callbacks (list, add,
 * remove) or, in Manage Holidays, to SaveHolidayAction.
 */
@Composable
internal fun AdminClassCalendarDialog(
    ownerAdminUsername: String,
    calendarHolidays: List<AdminCalendarHolidayItem>,
    onRefreshCalendarHolidays: () -> Unit,
    onCreateCalendarHoliday: (title: String, date: String) -> Unit,
    onDeleteCalendarHoliday: (holidayId: String) -> Unit,
    calendarGradebook: AdminSubjectGradebookResponse?,
    isLoadingCalendarGradebook: Boolean,
    onRefreshCalendarGradebook: (subjectId: String, classId: String) -> Unit,
    isTabletLayout: Boolean,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val activeClasses = remember { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val selectedClass = remember { mutableStateOf<StudentClassSummary?>(null) }
    val displayedMonthKey = remember {
        val now = Calendar.getInstance()
        mutableStateOf(String.format(Locale.US, "%04d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1))
    }
    val phHolidays = remember { mutableStateOf<Map<String, PhHoliday>>(emptyMap()) }
    val confirmedAttendanceDateKeys = remember { mutableStateOf<Set<String>>(emptySet()) }
    val selectedDetailDateKey = remember { mutableStateOf<String?>(null) }
    val showManageHolidays = remember { mutableStateOf(false) }
    val loadedGradebookForClassId = remember { mutableStateOf<String?>(null) }

    // Manage Holidays state.
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val editorOpen = remember { mutableStateOf(false) }
    val editingHoliday = remember { mutableStateOf<AdminCalendarHolidayItem?>(null) }
    val form = remember { mutableStateOf(HolidayFormState()) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showDatePicker = remember { mutableStateOf(false) }
    val timePickerForStart = remember { mutableStateOf<Boolean?>(null) }
    val scheduleOptions = remember { mutableStateOf<List<AdminCalendarScheduleOption>>(emptyList()) }
    val schedulesLoading = remember { mutableStateOf(false) }
    val scopedSupported = remember { mutableStateOf(false) }
    val schedulesSkippedWithoutId = remember { mutableIntStateOf(0) }
    val scopedUnsupportedByServer = remember { mutableStateOf(false) }
    val schedulesError = remember { mutableStateOf<String?>(null) }
    val schedulesReloadToken = remember { mutableIntStateOf(0) }
    val preview = remember { mutableStateOf<AdminCalendarHolidayPreviewResponse?>(null) }
    val previewLoading = remember { mutableStateOf(false) }
    val previewError = remember { mutableStateOf<String?>(null) }
    val previewRetryToken = remember { mutableIntStateOf(0) }
    val isSaving = remember { mutableStateOf(false) }
    val pendingConfirmation = remember { mutableStateOf<AdminCalendarHolidayExistingAttendance?>(null) }

    LaunchedEffect(ownerAdminUsername) {
        onRefreshCalendarHolidays()
        val body = runCatching { AdminApiClient.adminApiService.getEducatorClasses() }.getOrNull()
            ?.takeIf { it.isSuccessful }?.body()
        if (body != null && body.success) {
            activeClasses.value = body.classes.filter { it.status.isBlank() || it.status.equals("active", true) }
            if (selectedClass.value == null) selectedClass.value = activeClasses.value.firstOrNull()
        }
    }
    // The selected class's gradebook, whose dated assessments the calendar marks.
    LaunchedEffect(selectedClass.value) {
        LoadGradebookEffect(onRefreshCalendarGradebook, selectedClass, selectedDetailDateKey, loadedGradebookForClassId)(this)
    }
    // The schedules both the calendar's class days and the holiday form's "specific schedules" read.
    LaunchedEffect(ownerAdminUsername, schedulesReloadToken.intValue) {
        schedulesLoading.value = true
        schedulesError.value = null
        val response = runCatching { AdminApiClient.adminApiService.getAdminCalendarSchedules() }.getOrNull()
        val body = response?.body()
        if (response != null && response.isSuccessful && body?.success == true) {
            scheduleOptions.value = body.schedules.orEmpty()
            schedulesSkippedWithoutId.intValue = body.skipped_without_id ?: 0
            scopedSupported.value = true
            scopedUnsupportedByServer.value = false
        } else {
            scopedSupported.value = false
            scopedUnsupportedByServer.value = response?.code() == 404
            schedulesError.value = body?.message ?: "Could not load your schedules."
        }
        schedulesLoading.value = false
    }
    LaunchedEffect(displayedMonthKey.value.take(4)) {
        val year = displayedMonthKey.value.take(4).toIntOrNull() ?: return@LaunchedEffect
        loadPublicHolidaysEffect(year, context, phHolidays)
    }
    val previewKey = holidayPreviewKey(form.value, scopedSupported.value).takeIf { editorOpen.value }
    LaunchedEffect(previewKey, previewRetryToken.intValue) {
        loadPreview(this, previewKey, preview, previewError, previewLoading)
    }

    val classSchedulesForSelected = selectedClass.value?.let { summary ->
        scheduleOptions.value.filter { it.class_id == summary.class_id }.map { option ->
            ScheduleClassInfo(
                AdminClassScheduleItem(
                    schedule_id = option.schedule_id, class_id = option.class_id, class_name = option.class_name,
                    subject = option.subject, day_of_week = option.day_of_week.orEmpty(), start_time = option.start_time.orEmpty(),
                    end_time = option.end_time.orEmpty(), meeting_type = option.meeting_type ?: "Lecture", room = option.room,
                    status = option.status ?: "active", label = option.label,
                ),
                summary,
            )
        }
    }.orEmpty()
    val assessmentsForSelected = calendarGradebook?.assessments.orEmpty()
        .filter { it.class_id == null || it.class_id == selectedClass.value?.class_id }
    val onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit = { onDeleteCalendarHoliday(it.holiday_id.toString()) }
    val onCreateHoliday: (String, String) -> Unit = { dateKey, label -> onCreateCalendarHoliday(label, dateKey) }

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        CalendarDialogContent(
            isTabletLayout, isLoadingCalendarGradebook, classSchedulesForSelected,
            assessmentsForSelected.mapNotNull { assessmentDateKey(it) }.toSet(),
            calendarHolidays.filter { !isPartialHoliday(it) }.map { it.date_key }.toSet(),
            calendarHolidays.filter { isPartialHoliday(it) }.map { it.date_key }.toSet(),
            onDismiss, activeClasses, selectedClass, displayedMonthKey, phHolidays, confirmedAttendanceDateKeys,
            selectedDetailDateKey, calendarHolidays, onDeleteHoliday, onCreateHoliday, assessmentsForSelected, showManageHolidays,
        )()
    }

    if (showManageHolidays.value) {
        Dialog(onDismissRequest = HideManageHolidaysAction(showManageHolidays), properties = DialogProperties(usePlatformDefaultWidth = false)) {
            HolidayEditorContent(
                isTabletLayout, HideManageHolidaysAction(showManageHolidays), calendarHolidays, previewKey, Color(0xFFB26A00),
                statusMessage, editorOpen, editingHoliday, form, errorMessage,
                { id -> onDeleteCalendarHoliday(id.toString()) }, showDatePicker, timePickerForStart, scheduleOptions,
                schedulesLoading, scopedSupported, schedulesSkippedWithoutId, scopedUnsupportedByServer, schedulesError,
                schedulesReloadToken, preview, previewLoading, previewError, previewRetryToken, isSaving, coroutineScope,
                onRefreshCalendarHolidays, pendingConfirmation,
            )()
        }
    }
    if (showDatePicker.value) {
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = holidayPickerMillisFromDateKey(form.value.dateKey))
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = { TextButton(onClick = HolidayDatePickedAction(datePickerState, scheduleOptions, form, showDatePicker)) { Text("OK") } },
            dismissButton = { TextButton(onClick = { showDatePicker.value = false }) { Text("Cancel") } },
        ) { DatePicker(state = datePickerState) }
    }
    val forStart = timePickerForStart.value
    if (forStart != null) {
        val minutes = holidayApiTimeMinutes(if (forStart) form.value.startTime else form.value.endTime) ?: if (forStart) 8 * 60 else 12 * 60
        val timeState = rememberTimePickerState(initialHour = minutes / 60, initialMinute = minutes % 60)
        AlertDialog(
            onDismissRequest = { timePickerForStart.value = null },
            title = { Text(if (forStart) "Start time" else "End time") },
            text = { TimeInput(state = timeState) },
            confirmButton = {
                TextButton(onClick = {
                    val time = holidayApiTime(timeState.hour, timeState.minute)
                    form.value = if (forStart) form.value.copy(startTime = time) else form.value.copy(endTime = time)
                    timePickerForStart.value = null
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { timePickerForStart.value = null }) { Text("Cancel") } },
        )
    }
    val confirmation = pendingConfirmation.value
    if (confirmation != null) {
        val isUpdate = editingHoliday.value != null
        AlertDialog(
            onDismissRequest = { pendingConfirmation.value = null },
            title = { Text("Attendance already recorded") },
            text = { Text(holidayConfirmationMessage(confirmation.meetings, isUpdate)) },
            confirmButton = {
                TextButton(onClick = {
                    submit(
                        coroutineScope, form, scopedSupported, editingHoliday, isSaving, errorMessage, onRefreshCalendarHolidays,
                        pendingConfirmation, statusMessage, editorOpen, useConfirmForce = true,
                    )
                }) { Text(if (isUpdate) "Save anyway" else "Create anyway") }
            },
            dismissButton = { TextButton(onClick = { pendingConfirmation.value = null }) { Text("Cancel") } },
        )
    }
}
