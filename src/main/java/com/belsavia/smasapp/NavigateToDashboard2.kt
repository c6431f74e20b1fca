/*
 * Callback that sets the shared current screen to the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class NavigateToDashboard2(
    private val currentScreen: MutableState<Screen>,
) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
