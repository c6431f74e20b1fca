/*
 * Callback that adds or removes one schedule id in the shared chosen set, depending on selected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem

class ToggleScheduleSelection(
    private val selected: Boolean,
    private val item: AdminClassScheduleItem,
    private val chosenSchedules: MutableState<Set<Int>>,
) : () -> Unit {
    override fun invoke() {
        // Set plus and minus build a new set, and assigning that set notifies Compose. For
        // example, {3} with id 5 selected becomes {3, 5}, and removing an id that is not in the
        // set leaves it unchanged.
        chosenSchedules.value = if (selected) {
            chosenSchedules.value + item.schedule_id
        } else {
            chosenSchedules.value - item.schedule_id
        }
    }
}
