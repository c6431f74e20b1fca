/*
 * Binds a coroutine scope and the holiday editor's mutable states into a no-argument lambda that
 * calls refreshHolidays with them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments reach refreshHolidays in a different order from this function's parameters (form comes
 * before coroutineScope). Edits must keep that mapping aligned. The trailing false is fixed for
 * every call made through this lambda.
 */
private fun HolidayRefreshAction(
    coroutineScope: CoroutineScope,
    form: MutableState<AdminHolidayForm>,
    scopedSupported: MutableState<Boolean>,
    editingHoliday: MutableState<AdminHoliday?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    pendingConfirmation: MutableState<AdminHolidayObserveChangesAction?>,
    onRefreshHolidays: () -> Unit,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>,
) = {
    refreshHolidays(
        form,
        coroutineScope,
        scopedSupported,
        editingHoliday,
        isSaving,
        errorMessage,
        pendingConfirmation,
        onRefreshHolidays,
        statusMessage,
        editorOpen,
        false
    )
}
