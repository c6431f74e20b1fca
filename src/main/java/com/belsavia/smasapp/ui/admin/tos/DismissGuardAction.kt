/*
 * Wraps a dismiss callback so that it runs only while the shared busy flag is false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class DismissGuardAction(
    private val onDismiss: () -> Unit,
    private val isBusy: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBusy is read at call time, so setting it after construction still blocks the
        // dismissal.
        if (!isBusy.value) onDismiss.invoke()
    }
}
