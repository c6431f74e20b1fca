/*
 * Action that, when invoked, sets the shared current-screen state to Screen.Dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateDashboardAction(
    private val currentScreen: MutableState<Screen>
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
