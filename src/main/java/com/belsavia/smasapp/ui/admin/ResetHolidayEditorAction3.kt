/*
 * Action that calls resetHolidayEditor with its four captured states: the editor-open flag, the
 * holiday being edited, the form and the error message. The class holds no reset logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ResetHolidayEditorAction3(
    private val editorOpen: MutableState<Boolean>,
    private val editingHoliday: MutableState<SchoolYearPlanDto?>,
    private val form: MutableState<HolidayForm>,
    private val errorMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() = resetHolidayEditor(
        editorOpen = editorOpen,
        editingHoliday = editingHoliday,
        form = form,
        errorMessage = errorMessage
    )
}
