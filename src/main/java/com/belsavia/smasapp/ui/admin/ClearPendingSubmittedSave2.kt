/*
 * Resets the pending submitted-save state to null each time the callback runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearPendingSubmittedSave2(
    private val pendingSubmittedSave: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        pendingSubmittedSave.value = null
    }
}
