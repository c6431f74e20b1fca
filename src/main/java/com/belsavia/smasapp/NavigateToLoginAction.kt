/*
 * Moves the shared currentScreen state to the login screen when run as a no-argument callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Navigates to the login screen.
 */
class NavigateToLoginAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Login
    }
}
