/*
 * Callback that navigates by setting the shared current screen to Dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowDashboardScreen(private val currentScreen: MutableState<Screen>) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Dashboard
    }
}
