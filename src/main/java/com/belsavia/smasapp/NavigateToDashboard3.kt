/*
 * Builds a handler that switches the current screen state to the dashboard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun NavigateToDashboard3(currentScreen: MutableState<Screen>): () -> Unit {
    return {
        currentScreen.value = Screen.Dashboard
    }
}
