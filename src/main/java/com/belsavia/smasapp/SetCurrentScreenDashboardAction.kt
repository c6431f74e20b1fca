/*
 * Navigation action that switches the current screen state to the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetCurrentScreenDashboardAction(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
