package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayItem

class HolidaySaveButtonLabel(
    private val isSaving: MutableState<Boolean>,
    private val editingHoliday: MutableState<AdminCalendarHolidayItem?>
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            when {
                isSaving.value -> "Saving…"
                // A non-null holiday being edited means an update rather than a new entry.
                editingHoliday.value != null -> "Save Changes"
                else -> "Add Holiday"
            }
        )
    }
}
