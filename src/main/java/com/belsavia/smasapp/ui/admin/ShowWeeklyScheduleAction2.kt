/*
 * A no-argument callback that always sets the shared showWeeklySchedule flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowWeeklyScheduleAction2(
    private val showWeeklySchedule: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showWeeklySchedule.value = true
    }
}
