/*
 * Builds a no-argument callback that resets the holiday editor by calling clearHolidayEditor with
 * null first and all five editor state holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun ClearHolidayEditor(
    editingHoliday: MutableState<String?>,
    form: MutableState<String?>,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    editorOpen: MutableState<Boolean>
): () -> Unit = {
    clearHolidayEditor(
        null,
        editingHoliday = editingHoliday,
        form = form,
        errorMessage = errorMessage,
        statusMessage = statusMessage,
        editorOpen = editorOpen
    )
}
