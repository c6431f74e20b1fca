/*
 * Replaces the selected-schedule set wholesale with the given set instead of merging into it.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class SelectedSchedulesUpdater(private val selectedSchedules: MutableState<Set<String>>) : (Set<String>) -> Unit {
    override fun invoke(schedules: Set<String>) {
        selectedSchedules.value = schedules
    }
}
