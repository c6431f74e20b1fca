/*
 * Callback that sets the shared confirmReset flag back to false when invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ResetConfirmDismiss(
    private val confirmReset: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmReset.value = false
    }
}
