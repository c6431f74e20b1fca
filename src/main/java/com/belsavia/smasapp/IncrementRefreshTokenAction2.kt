/*
 * Raises the attendance refresh counter by one, so any effect keyed on its value runs again.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

class IncrementRefreshTokenAction2(
    private val selectedClassAttendanceRefreshToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        selectedClassAttendanceRefreshToken.intValue = selectedClassAttendanceRefreshToken.intValue + 1
    }
}
