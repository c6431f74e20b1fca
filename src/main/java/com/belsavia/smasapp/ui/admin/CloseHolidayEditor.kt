/*
 * Packages the editor's open flag, edited holiday, form and error state into a () -> Unit that
 * hands them all to closeHolidayEditor when called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayItem

internal class CloseHolidayEditor(
    private val editorOpen: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val form: MutableState<HolidayFormState>,
    private val errorMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        closeHolidayEditor(editorOpen, editingHoliday, form, errorMessage)
    }
}
