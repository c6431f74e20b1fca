/*
 * Callback object that sets the shared current screen to the dashboard when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class DashboardScreenNavigation(
    private val currentScreen: MutableState<Screen>
) : Function0<Unit> {
    override operator fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
