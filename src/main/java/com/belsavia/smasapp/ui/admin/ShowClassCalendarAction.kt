/*
 * Callback that opens the class calendar by handing its shared flag and true to
 * setShowClassCalendar.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowClassCalendarAction(private val showClassCalendar: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        AdminDashboardScreenLambdas.setShowClassCalendar(showClassCalendar, true)
    }
}
