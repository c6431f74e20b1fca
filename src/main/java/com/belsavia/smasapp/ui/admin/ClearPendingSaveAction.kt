/*
 * Zero-argument callback that clears the pending submitted save by setting the shared state to
 * null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingSaveAction(
    private val pendingSubmittedSave: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        pendingSubmittedSave.value = null
    }
}
