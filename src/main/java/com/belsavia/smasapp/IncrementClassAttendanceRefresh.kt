/*
 * Turns a Compose integer state into a no-argument callback that adds one to it per call, so each
 * call changes the counter.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

private class IncrementClassAttendanceRefresh(
    private val selectedClassAttendanceRefreshToken: MutableIntState
) : Function0<Unit> {

    override fun invoke() {
        val currentRefreshToken = selectedClassAttendanceRefreshToken.intValue
        // The read and the write are separate steps, so the new value is always the old one plus
        // one.
        selectedClassAttendanceRefreshToken.intValue = currentRefreshToken + 1
    }
}
