/*
 * Shows the holiday editor dialog full-screen, centred in a box kept clear of the system bars and
 * the on-screen keyboard. The caller holds every piece of editor state as mutable state and this
 * class passes it through unchanged. That state covers form fields, picker flags, schedule
 * options, preview results and the saving flag. As a result, the dialog surface reads and writes
 * the same objects the caller observes. The caller also supplies the coroutine scope and the
 * callbacks for dismissing, deleting and refreshing holidays.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarScheduleOption
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/**
 * Holds references only. Each MutableState and MutableIntState belongs to the caller, so the
 * dialog's writes, including increments to the reload and retry tokens, are visible outside and
 * outlive this object.
 */
internal class HolidayEditorContent(
    private val isTabletLayout: Boolean,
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
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>
) {
    @Composable
    operator fun invoke() {

        // Modifier order matters here: system bar insets come first, then keyboard insets, then a
        // fixed 12 dp margin. This way the margin sits inside the area the insets leave free, and
        // the dialog shrinks when the keyboard opens.
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding().padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // HolidayDialogSurface is first built with all the state and then called with this
            // BoxWithConstraints scope. That gives it access to the box's measured constraints,
            // for example to size itself within them.
            HolidayDialogSurface(
                isTabletLayout = isTabletLayout,
                onDismiss = onDismiss,
                holidays = holidays,
                previewKey = previewKey,
                amber = amber,
                statusMessage = statusMessage,
                editorOpen = editorOpen,
                editingHoliday = editingHoliday,
                form = form,
                errorMessage = errorMessage,
                onDeleteHoliday = onDeleteHoliday,
                showDatePicker = showDatePicker,
                timePickerForStart = timePickerForStart,
                scheduleOptions = scheduleOptions,
                schedulesLoading = schedulesLoading,
                scopedSupported = scopedSupported,
                schedulesSkippedWithoutId = schedulesSkippedWithoutId,
                scopedUnsupportedByServer = scopedUnsupportedByServer,
                schedulesError = schedulesError,
                schedulesReloadToken = schedulesReloadToken,
                preview = preview,
                previewLoading = previewLoading,
                previewError = previewError,
                previewRetryToken = previewRetryToken,
                isSaving = isSaving,
                coroutineScope = coroutineScope,
                onRefreshHolidays = onRefreshHolidays,
                pendingConfirmation = pendingConfirmation,
            )(this)
        }
    }
}
