/*
 * Click action that opens the weekly schedule by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowScheduleAction(private val showWeeklySchedule: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showWeeklySchedule.value = true
    }
}
