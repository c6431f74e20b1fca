/*
 * Callback that switches the shared current screen to account type selection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class NavigateToAccountTypeSelection(
    private val currentScreen: MutableState<Screen>,
) : Function0<Unit> {
    override fun invoke() {
        currentScreen.value = Screen.AccountTypeSelection
    }
}
