/*
 * Opens the statistics screen, first recording the dashboard as the screen that statistics returns
 * to.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenStatisticsAction(
    private val statisticsReturnScreen: MutableState<Screen>,
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        statisticsReturnScreen.value = Screen.Dashboard
        currentScreen.value = Screen.Statistics
    }
}
