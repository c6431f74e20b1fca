/*
 * Callback that hides the exit confirmation by setting its shared flag to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class DismissExitConfirmAction(
    private val showExitConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showExitConfirm.value = false
    }
}
