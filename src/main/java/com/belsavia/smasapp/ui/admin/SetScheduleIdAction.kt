package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Adds this schedule id to the selected ones; the switch value itself is not used. */
class SetScheduleIdAction(
    private val scheduleId: String,
    private val form: MutableState<HolidayFormState>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // A new form value is assigned, so Compose sees the change and recomposes.
        form.value = form.value.copy(
            selectedScheduleIds = form.value.selectedScheduleIds + scheduleId,
        )
    }
}
