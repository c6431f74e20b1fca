/*
 * Sets the shared exit-dialog flag to false, closing the dialog; nothing else changes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class DismissExitDialogFooterAction(
    private val showExitDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExitDialogState.value = false
    }
}
