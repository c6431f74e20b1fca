/*
 * Navigation callback that sets the shared current-screen state to Screen.Materials, which
 * recomposes every reader of that state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenMaterialsScreen(
    private val currentScreen: MutableState<Screen>
) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.Materials
    }
}
