/*
 * Sets the shared current screen to Screen.Dashboard when invoked, with no other state change.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateToDashboardAction3(
    private val currentScreen: MutableState<Screen>
) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
