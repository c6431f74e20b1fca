/*
 * Click action that hides the class calendar by setting its flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideClassCalendarAction(val showClassCalendar: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showClassCalendar.value = false
    }
}
