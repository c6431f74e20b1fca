/*
 * Callable that raises the flag that shows the exit confirmation dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowExitConfirmAction(
    private val showExitConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExitConfirm.value = true
    }
}
