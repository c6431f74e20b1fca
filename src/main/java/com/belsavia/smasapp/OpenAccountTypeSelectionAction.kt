/*
 * Click action that switches the current screen state to account type selection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenAccountTypeSelectionAction(
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        currentScreen.value = Screen.AccountTypeSelection
    }
}
