/*
 * Returns a handler that only sets the weekly-schedule flag to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun showWeeklyScheduleAction(showWeeklySchedule: MutableState<Boolean>): () -> Unit = {
    showWeeklySchedule.value = true
}
