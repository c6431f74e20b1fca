package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Wraps a shared boolean state as a no-argument callback that sets it to true.
 */
internal class ConfirmUnlockAction(
    private val confirmingUnlock: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmingUnlock.value = true
    }
}
