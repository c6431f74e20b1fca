/*
 * Captures everything the submit routine needs, including the coroutine scope, form, saving and
 * message state, pending confirmation and refresh callback, so a button can trigger submission as
 * a plain () -> Unit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayExistingAttendance
import app.dto.AdminCalendarHolidayItem
import kotlinx.coroutines.CoroutineScope

internal class SubmitHolidayForm(
    private val coroutineScope: CoroutineScope,
    private val form: MutableState<HolidayFormState>,
    private val scopedSupported: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val onRefreshHolidays: () -> Unit,
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
    private val statusMessage: MutableState<String?>,
    private val editorOpen: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        submit(
            coroutineScope,
            form,
            scopedSupported,
            editingHoliday,
            isSaving,
            errorMessage,
            onRefreshHolidays,
            pendingConfirmation,
            statusMessage,
            editorOpen,
            useConfirmForce = false
        )
    }
}
