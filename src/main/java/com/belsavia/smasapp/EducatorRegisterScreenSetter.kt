/*
 * A callback that switches the shared current-screen state to the educator registration screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class EducatorRegisterScreenSetter(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.EducatorRegister
    }
}
