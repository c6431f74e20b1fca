/*
 * Closes the exit dialog by setting its shared MutableState flag to false.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class DismissExitDialogAction(
    private val showExitDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExitDialogState.value = false
    }
}
