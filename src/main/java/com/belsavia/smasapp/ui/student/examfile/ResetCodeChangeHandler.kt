/*
 * Stores each edit, trimmed, as the reset code and clears the error, so typing hides a stale
 * message.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ResetCodeChangeHandler(
    private val reset: MutableState<String>,
    private val resetError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(newValue: String) = run {
        reset.value = newValue.trim(); resetError.value = null
    }
}
