/*
 * Check handler for one schedule option. It adds or removes that option's scheduleId in the form's
 * selectedScheduleIds and writes a copied ScheduleFormState back to the same MutableState.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarScheduleOption
import kotlin.jvm.internal.Lambda

class OptionToggleHandler(
    private val option: AdminCalendarScheduleOption,
    private val form: MutableState<ScheduleFormState>
) : Lambda<Unit>(1), kotlin.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(p1: kotlin.Boolean) {
        val checked = p1
        val current = form.value as ScheduleFormState
        // Only selectedScheduleIds changes. Checking an option with id 5 when the ids are [3]
        // gives [3, 5], and unchecking it then removes the 5.
        form.value = current.copy(
            selectedScheduleIds = if (checked) {
                (form.value as ScheduleFormState).selectedScheduleIds + option.scheduleId
            } else {
                (form.value as ScheduleFormState).selectedScheduleIds - option.scheduleId
            }
        )
    }
}
