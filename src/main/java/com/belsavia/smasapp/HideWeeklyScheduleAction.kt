/*
 * A no-argument action that closes the weekly schedule by setting its shared state to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideWeeklyScheduleAction(private val showWeeklySchedule: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showWeeklySchedule.value = false
        return
    }
}
