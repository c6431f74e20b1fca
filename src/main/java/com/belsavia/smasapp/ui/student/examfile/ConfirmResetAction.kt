/*
 * Sends the typed reset code to onReset and stores the returned value as the dialog's error text.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ConfirmResetAction(
    private val onReset: (String) -> String?,
    private val reset: MutableState<String>,
    private val resetError: MutableState<String?>,
    private val showReset: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = run {
        resetError.value = onReset(reset.value)
        // A null result means the code was accepted, so the dialog closes; any returned message
        // keeps the dialog open so the message can be read.
        if (resetError.value == null) showReset.value = false
    }
}
