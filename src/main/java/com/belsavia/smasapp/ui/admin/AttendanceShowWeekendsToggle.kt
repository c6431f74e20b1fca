/*
 * Writes the negated hide flag into shared state: passing true sets show-weekends false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AttendanceShowWeekendsToggle(
    private val showWeekends: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(hideWeekends: Boolean) {
        showWeekends.value = !hideWeekends
    }

}
