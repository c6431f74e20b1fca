/*
 * Callable action that sets the shared screen state to the dashboard screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateToDashboardAction2(
    private val currentScreen: MutableState<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        currentScreen.value = Screen.Dashboard
    }
}
