/*
 * Navigates to the help screen by setting the shared current-screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HelpScreenNavigator(private val currentScreen: MutableState<Screen>) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Help
    }
}
