/*
 * Click action that sets the current screen state to the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenDashboardAction(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
