/*
 * Dismisses the close confirmation, but only while no close is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseConfirmationAction(
    private val closing: MutableState<Boolean>,
    private val confirmClose: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // While closing is true the call leaves confirmClose unchanged.
        if (!closing.value) {
            confirmClose.value = false
        }
    }
}
