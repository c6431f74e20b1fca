/*
 * A no-argument callback for going ahead with a save despite existing attendance. It clears the
 * pending confirmation and then runs the normal holiday submission with confirm set to true. All
 * the states, the scope and the refresh callback it holds are passed to submitHoliday unchanged,
 * so the retry reads and writes the same form, saving, error and status state as the first
 * attempt.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminCalendarHolidayExistingAttendance
import com.belsavia.smasapp.data.model.AdminCalendarHolidayItem

import kotlinx.coroutines.CoroutineScope

private class ConfirmSaveAnywayAction(
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
    private val coroutineScope: CoroutineScope,
    private val form: MutableState<HolidayFormState>,
    private val scopedSupported: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val onRefreshHolidays: () -> Unit,
    private val statusMessage: MutableState<String>,
    private val editorOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Cleared first so the conflict just acted on is no longer pending while the retry runs;
        // submitHoliday still gets the same state object.
        pendingConfirmation.value = null
        // confirm = true is the only argument that differs from a first attempt and marks this as
        // the user's go-ahead.
        submitHoliday(
            coroutineScope = coroutineScope,
            form = form,
            scopedSupported = scopedSupported,
            editingHoliday = editingHoliday,
            isSaving = isSaving,
            errorMessage = errorMessage,
            onRefreshHolidays = onRefreshHolidays,
            pendingConfirmation = pendingConfirmation,
            statusMessage = statusMessage,
            editorOpen = editorOpen,
            confirm = true
        )
    }
}
