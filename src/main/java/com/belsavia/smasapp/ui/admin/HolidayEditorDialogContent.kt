/*
 * Composable content for a holiday editor dialog. It builds a sized Modifier from the scope it is
 * given and passes it to N.Q5_2.a, together with fixed shape, surface color, outline color and
 * trailing values. The body passed there is a HolidayEditorCardContent. Every field except
 * isTabletLayout is forwarded to that card unchanged, so this shell holds no state of its own. All
 * holiday, schedule, preview, confirmation and saving state stays shared with the caller, and
 * coroutineScope is only passed on.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.dto.AdminCalendarHolidayItem
import kotlinx.coroutines.CoroutineScope

internal class HolidayEditorDialogContent(
    private val isTabletLayout: Boolean,
    private val onDismiss: () -> Unit,
    private val holidays: List<AdminCalendarHolidayItem>,
    private val previewKey: HolidayPreviewKey,
    private val amber: Long,
    private val statusMessage: MutableState<String>,
    private val editorOpen: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val form: MutableState<HolidayForm>,
    private val errorMessage: MutableState<String>,
    private val onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit,
    private val showDatePicker: MutableState<HolidayDatePickerTarget?>,
    private val timePickerForStart: MutableState<Boolean?>,
    private val scheduleOptions: MutableState<List<SchoolDayScheduleDto>>,
    private val schedulesLoading: MutableState<Boolean>,
    private val scopedSupported: MutableState<Boolean>,
    private val schedulesSkippedWithoutId: MutableIntState,
    private val scopedUnsupportedByServer: MutableState<Boolean>,
    private val schedulesError: MutableState<String?>,
    private val schedulesReloadToken: MutableIntState,
    private val preview: MutableState<AdminCalendarHolidayImpactPreviewResponse?>,
    private val previewLoading: MutableState<Boolean>,
    private val previewError: MutableState<String?>,
    private val previewRetryToken: MutableIntState,
    private val isSaving: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onRefreshHolidays: () -> Unit,
    private val pendingConfirmation: MutableState<HolidayConfirmationRequest?>
) : Function3<y.v_2, Composer?, Int, Unit> {
    // The composer must be non-null, since it is dereferenced with !! when building the card
    // lambda.
    override fun invoke(scope: y.v_2, composer: Composer?, unused: Int) {
        // The innermost modifier call gets 0.7f when isTabletLayout and 1f otherwise. The next
        // call gets 0f and 640f, and the outermost gets 0f and scope.b() * 0.92f, so a scope.b()
        // of 800f yields 736f. AdminColors supplies the surface color and the outline color, both
        // read through the current composer; the outline color goes to Z4.w4_2.a with 1. The card
        // body is wrapped by composableLambda under the fixed key 649217873 with tracking enabled.
        N.Q5_2.a(
            androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.e(Modifier, if (isTabletLayout) 0.7f else 1f),
                    0f,
                    640f,
                    1
                ),
                0f,
                scope.b() * 0.92f,
                1
            ),
            F.e_2.b(20),
            AdminColors.surfaceColor(composer),
            0L,
            0f,
            0f,
            Z4.w4_2.a(AdminColors.outlineColor(composer), 1),
            composableLambda(
                composer!!,
                649217873,
                true,
                HolidayEditorCardContent(
                    onDismiss, holidays, previewKey, amber, statusMessage, editorOpen, editingHoliday, form,
                    errorMessage, onDeleteHoliday, showDatePicker, timePickerForStart, scheduleOptions,
                    schedulesLoading, scopedSupported, schedulesSkippedWithoutId, scopedUnsupportedByServer,
                    schedulesError, schedulesReloadToken, preview, previewLoading, previewError, previewRetryToken,
                    isSaving, coroutineScope, onRefreshHolidays, pendingConfirmation
                )
            ),
            composer,
            12582912,
            56
        )
    }
}
