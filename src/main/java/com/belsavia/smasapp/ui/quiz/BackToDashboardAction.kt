/*
 * Hides the exit dialog, then calls the dashboard callback, so the dialog state is cleared before
 * navigation.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class BackToDashboardAction(
    private val onBackToDashboard: () -> Unit,
    private val showExitDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExitDialogState.value = false
        onBackToDashboard()
    }
}
