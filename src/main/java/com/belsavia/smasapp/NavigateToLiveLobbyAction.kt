package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Navigates to the live lobby by switching [currentScreen] to
 * [Screen.LiveLobby].
 */
class NavigateToLiveLobbyAction(private val currentScreen: MutableState<Screen>) : () -> Unit {
    /**
     * Writing the state triggers recomposition of whatever reads currentScreen.
     */
    override fun invoke() { currentScreen.value = Screen.LiveLobby }
}
