/*
 * Callback that hides the class calendar by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CloseClassCalendarAction(private val showClassCalendar: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showClassCalendar.value = false
    }
}
