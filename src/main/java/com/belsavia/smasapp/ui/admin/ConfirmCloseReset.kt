/*
 * Wraps a shared Compose Boolean state as a no-argument callback that sets it false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Hides the close confirmation. */
class ConfirmCloseReset(
    private val confirmClose: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmClose.value = false
    }
}
