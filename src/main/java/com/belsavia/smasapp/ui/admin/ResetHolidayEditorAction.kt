/*
 * Callback that dismisses any pending holiday confirmation and then saves the holiday form through
 * saveHoliday, with recurrence included.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResetHolidayEditorAction(
    private val pendingConfirmation: MutableState<HolidayConfirmAction?>,
    private val coroutineScope: CoroutineScope,
    private val form: MutableState<HolidayFormState>,
    private val scopedSupported: MutableState<Boolean>,
    private val editingHoliday: MutableState<AcademicCalendarEntry?>,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val onRefreshHolidays: () -> Unit,
    private val statusMessage: MutableState<String?>,
    private val editorOpen: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // Cleared before the call, because saveHoliday receives this same state; any value it sets
        // later is kept rather than overwritten.
        pendingConfirmation.value = null
        // scopedSupported is forwarded as calendarScopeSupported, and includeRecurrence is always
        // true from this action.
        saveHoliday(
            coroutineScope = coroutineScope,
            form = form,
            calendarScopeSupported = scopedSupported,
            editingHoliday = editingHoliday,
            isSaving = isSaving,
            errorMessage = errorMessage,
            pendingConfirmation = pendingConfirmation,
            onRefreshHolidays = onRefreshHolidays,
            statusMessage = statusMessage,
            editorOpen = editorOpen,
            includeRecurrence = true,
        )
    }
}
