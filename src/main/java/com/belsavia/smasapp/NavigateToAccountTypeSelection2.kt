/*
 * Builds a handler that switches the current screen state to account type selection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun NavigateToAccountTypeSelection2(currentScreen: MutableState<Screen>): () -> Unit {
    return {
        currentScreen.value = Screen.AccountTypeSelection
    }
}
