/*
 * Function object that switches the shared screen state to account-type selection when called.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class NavigateToAccountTypeSelectionAction(
    private val currentScreen: MutableState<Any?>
) : () -> Unit {
    override fun invoke(): Unit {
        currentScreen.value = Screen.AccountTypeSelection
    }
}
