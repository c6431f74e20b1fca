/*
 * A navigation callback that switches the shared current screen to Settings when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenSettingsAction(
    private val currentScreen: MutableState<Screen>,
) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Settings
    }
}
