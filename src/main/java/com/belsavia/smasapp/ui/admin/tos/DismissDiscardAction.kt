/*
 * Handler that closes the discard dialog by clearing its flag, then calls onBack.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class DismissDiscardAction(
    private val onBack: () -> Unit,
    private val showDiscardDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDiscardDialog.value = false
        onBack.invoke()
    }
}
