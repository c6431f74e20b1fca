/*
 * Callback that captures a holiday and five editor states, then passes them all to
 * resetHolidayEditor on each call, so the reset can be used wherever a no-argument action is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminCalendarHolidayItem
import androidx.compose.runtime.MutableState

class ResetHolidayEditorAction2(
    private val holiday: AdminCalendarHolidayItem,
    private val editingHolidayState: MutableState<Any?>,
    private val formState: MutableState<Any?>,
    private val errorMessageState: MutableState<Any?>,
    private val statusMessageState: MutableState<Any?>,
    private val editorOpenState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        resetHolidayEditor(holiday, editingHolidayState, formState, errorMessageState, statusMessageState, editorOpenState)
    }
}
