/*
 * No-argument callback that sets the shared currentScreen state to the login screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class NavigateToLogin(
            private val currentScreen: MutableState<Screen>,
        ) : Function0<Unit> {
            override fun invoke() {
                currentScreen.value = Screen.Login
            }
        }
