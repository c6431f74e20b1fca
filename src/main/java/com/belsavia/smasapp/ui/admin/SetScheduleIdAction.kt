package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Adds this schedule id to the selected ones when checked, and removes it when unchecked. */
class SetScheduleIdAction(
    private val scheduleId: String,
    private val form: MutableState<HolidayFormState>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // A new form value is assigned, so Compose sees the change and recomposes.
        form.value = form.value.copy(
            selectedScheduleIds = if (checked) {
                form.value.selectedScheduleIds + scheduleId
            } else {
                form.value.selectedScheduleIds - scheduleId
            },
        )
    }
}
