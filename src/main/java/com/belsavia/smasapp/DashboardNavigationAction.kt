/*
 * Callback that switches currentScreen to Screen.Dashboard when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class DashboardNavigationAction(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
