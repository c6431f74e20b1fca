/*
 * A no-argument callback that opens the holiday editor for a brand-new entry. It passes holiday =
 * null to openHolidayEditor together with the editing, form, message and open-flag states it
 * holds.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayItem

internal class OpenNewHolidayEditorAction(
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>,
    private val form: MutableState<HolidayFormState>,
    private val errorMessage: MutableState<String?>,
    private val statusMessage: MutableState<String?>,
    private val editorOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openHolidayEditor( editingHoliday, form, errorMessage, statusMessage, editorOpen, holiday = null)
    }
}
