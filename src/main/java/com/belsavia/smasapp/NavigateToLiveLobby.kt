/*
 * Switches the shared screen state to the live lobby when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class NavigateToLiveLobby(private val currentScreen: MutableState<Screen>) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.LiveLobby
    }
}
