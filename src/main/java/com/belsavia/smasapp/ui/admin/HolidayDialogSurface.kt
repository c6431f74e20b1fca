/*
 * Builds the content lambda for a holiday-management dialog shown inside a BoxWithConstraints. It
 * keeps no state of its own. Every MutableState, reload or retry token, coroutine scope and
 * callback it receives is passed unchanged to AdminManageHolidaysContent. As a result, the list,
 * editor, schedule loading, preview and save flow all read and write the state objects owned by
 * the caller. The only work done here is sizing and styling the surrounding panel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminCalendarHolidayPreviewResponse
import app.dto.AdminCalendarScheduleOption

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda with a BoxWithConstraintsScope receiver so that the height limit can be read
 * from this.maxHeight. On a tablet layout the panel takes 70% of the available width, and full
 * width otherwise. Its height is limited to 92% of maxHeight; for example, an 800dp maxHeight
 * allows at most 736dp. The panel uses the admin panel colours with 20dp rounded corners.
 */
internal fun HolidayDialogSurface(
    isTabletLayout: Boolean,
    onDismiss: () -> Unit,
    holidays: List<AdminCalendarHolidayItem>,
    previewKey: HolidayPreviewKey?,
    amber: Color,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    form: MutableState<HolidayFormState>,
    errorMessage: MutableState<String?>,
    onDeleteHoliday: (Int) -> Unit,
    showDatePicker: MutableState<Boolean>,
    timePickerForStart: MutableState<Boolean?>,
    scheduleOptions: MutableState<List<AdminCalendarScheduleOption>>,
    schedulesLoading: MutableState<Boolean>,
    scopedSupported: MutableState<Boolean>,
    schedulesSkippedWithoutId: MutableIntState,
    scopedUnsupportedByServer: MutableState<Boolean>,
    schedulesError: MutableState<String?>,
    schedulesReloadToken: MutableIntState,
    preview: MutableState<AdminCalendarHolidayPreviewResponse?>,
    previewLoading: MutableState<Boolean>,
    previewError: MutableState<String?>,
    previewRetryToken: MutableIntState,
    isSaving: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onRefreshHolidays: () -> Unit,
    pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Surface(
        modifier = Modifier
            .fillMaxWidth(if (isTabletLayout) 0.70f else 1f)
            .widthIn(max = 640.dp)
            .heightIn(max = this.maxHeight * 0.92f),
        shape = RoundedCornerShape(20.dp),
        color = adminPanelSurface(),
        border = BorderStroke(1.dp, adminPanelBorder())
    ) {
        // The content object is rebuilt around the same state objects on each call, so values such
        // as the form or the preview survive because they live in the caller's MutableStates, not
        // in this instance.
        AdminManageHolidaysContent(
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
            pendingConfirmation = pendingConfirmation
        ).Content()
    }
}
