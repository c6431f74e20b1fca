/*
 * A callback object that sets the shared current-screen state to the announcements screen each
 * time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateToAnnouncements(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.Announcements
    }
}
