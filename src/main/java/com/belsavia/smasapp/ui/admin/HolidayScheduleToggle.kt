/*
 * Checkbox callback that adds one schedule option's id to the shared HolidayFormState's
 * selectedScheduleIds, or removes it, according to the checked state passed in. It replaces the
 * whole state through copy.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarScheduleOption

internal class HolidayScheduleToggle(
        private val option: AdminCalendarScheduleOption,
        private val form: MutableState<HolidayFormState>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // copy keeps every other form field unchanged and assigns a new state object to
        // form.value.
        form.value = (
                form.value.copy(
                        selectedScheduleIds =
                                if (selected) {
                                    form.value.selectedScheduleIds + option.schedule_id
                                } else {
                                    form.value.selectedScheduleIds -
                                            option.schedule_id
                                }
                )
        )
    }
}
