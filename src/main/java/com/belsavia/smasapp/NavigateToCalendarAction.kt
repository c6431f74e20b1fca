/*
 * Click action that sets the shared current screen state to the calendar screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToCalendarAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Calendar
    }
}
