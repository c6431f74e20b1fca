/*
 * Switches the shared screen state to the login screen when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToLogin2(private val currentScreen: MutableState<Screen>) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Login
    }
}
