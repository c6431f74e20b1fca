package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Used for removable chips, where the boolean is ignored and the id is always dropped.
 */
internal class HolidayScheduleRemove(
        private val scheduleId: String,
        private val form: MutableState<HolidayFormState>,
) : (Boolean) -> Unit {
    // Any toggle removes the schedule, regardless of the new checked state.
    override fun invoke(selected: Boolean) {
        form.value = (
                form.value.copy(
                        selectedScheduleIds = form.value.selectedScheduleIds - scheduleId
                )
        )
    }
}
