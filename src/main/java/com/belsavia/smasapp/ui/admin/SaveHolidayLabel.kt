/*
 * Renders the save button's text from saving and editing state, read during composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminCalendarHolidayItem

private class SaveHolidayLabel(
    private val isSaving: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            when {
                readIsSaving(isSaving) -> "Saving…"
                readEditingHoliday(editingHoliday) != null -> "Save Changes"
                else -> "Add Holiday"
            }
        )
    }
}
