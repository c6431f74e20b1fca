/*
 * Click action that stores the given schedule's schedule_id as the selected id in shared state;
 * clicking the same schedule again leaves the value unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminClassScheduleItem

internal class SelectScheduleAction(
    private val schedule: AdminClassScheduleItem,
    private val selectedScheduleId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedScheduleId.value = schedule.schedule_id
    }
}
