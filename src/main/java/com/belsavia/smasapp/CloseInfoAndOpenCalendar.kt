/*
 * Hides the student info view by clearing its flag, then opens the calendar through the given
 * callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class CloseInfoAndOpenCalendar(
    private val onOpenCalendar: () -> Unit,
    private val showStudentInfo: MutableState<Boolean>,
) : () -> Unit {
    @Override
    override fun invoke() {
        showStudentInfo.value = false
        onOpenCalendar()
    }
}
