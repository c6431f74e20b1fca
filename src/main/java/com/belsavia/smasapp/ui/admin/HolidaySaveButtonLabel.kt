/*
 * Label content for the holiday save button, read from state each time it composes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayItem

fun HolidaySaveButtonLabel(
    isSaving: MutableState<Boolean>,
    editingHoliday: MutableState<AdminCalendarHolidayItem?>
): @Composable RowScope.() -> Unit = {
    Text(
        when {
            // Saving takes precedence, so an edit in progress still shows "Saving…" while it
            // saves.
            isSaving.value -> "Saving…"
            editingHoliday.value != null -> "Save Changes"
            else -> "Add Holiday"
        }
    )
}
