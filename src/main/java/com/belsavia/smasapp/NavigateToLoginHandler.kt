/*
 * Returns the app to the login screen by setting the shared current-screen state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class NavigateToLoginHandler(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {

    override fun invoke() {
        currentScreen.value = Screen.Login
    }
}
