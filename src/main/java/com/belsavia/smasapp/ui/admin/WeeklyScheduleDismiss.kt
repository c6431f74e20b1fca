/*
 * Hides the weekly schedule when called as a callback, by writing false to its shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class WeeklyScheduleDismiss(
    private val showWeeklySchedule: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showWeeklySchedule.value = false
    }
}
