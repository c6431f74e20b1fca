/*
 * A no-argument callback that sets the shared pending-confirmation state to null, dropping the
 * existing-attendance conflict awaiting a decision.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import app.dto.AdminCalendarHolidayExistingAttendance

private class ClearPendingConfirmationAction(
    private val pendingConfirmation: MutableState<AdminCalendarHolidayExistingAttendance?>,
) : () -> Unit {
    override fun invoke() {
        pendingConfirmation.value = null
    }
}
