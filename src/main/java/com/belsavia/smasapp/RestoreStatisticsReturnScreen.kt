/*
 * Back callback that leaves statistics by copying the saved return screen into the current-screen
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class RestoreStatisticsReturnScreen(
    private val statisticsReturnScreen: MutableState<Screen>,
    private val currentScreen: MutableState<Screen>
) : Function0<Unit> {
    override fun invoke() {
        // The saved screen is read at call time, so whatever was stored last before the call is
        // used.
        currentScreen.value = statisticsReturnScreen.value
    }
}
