package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminCalendarScheduleOption

/**
 * Checkbox handler that adds or removes one schedule id from the holiday form's selection.
 */
private class HolidayScheduleToggle(
        private val option: AdminCalendarScheduleOption,
        private val form: MutableState<HolidayFormState>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        setHolidayForm(
                form,
                getHolidayForm(form).copy(
                        selectedScheduleIds =
                                if (selected) {
                                    // Set semantics make this idempotent: adding an id that is
                                    // already selected, or removing an absent one, changes
                                    // nothing.
                                    getHolidayForm(form).selectedScheduleIds + option.schedule_id
                                } else {
                                    getHolidayForm(form).selectedScheduleIds -
                                            option.schedule_id
                                }
                ),
        )
    }
}
