/*
 * Passes the current code to onStart and shows its return value as the message; a null return
 * clears the message.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ResetCodeSubmitAction(
    private val onStart: (String) -> String?,
    private val code: MutableState<String>,
    private val message: MutableState<String?>,
) : () -> Unit {
    override fun invoke() = run { message.value = onStart(code.value) }
}
