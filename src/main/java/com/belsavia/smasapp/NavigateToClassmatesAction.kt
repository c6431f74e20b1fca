/*
 * A no-argument callable that sets the shared current screen to Classmates.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateToClassmatesAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Classmates
    }
}
