/*
 * Switches the shared current-screen state to the attendance screen when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToAttendanceAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {

    override fun invoke() {
        currentScreen.value = Screen.Attendance
    }
}
