/*
 * Switches the shared current screen to the student phase two registration screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToRegisterAction(private val currentScreen: MutableState<Screen>) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.StudentPhase2Register
    }
}
