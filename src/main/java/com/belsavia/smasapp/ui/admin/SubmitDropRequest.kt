/*
 * Callback that builds a DropStudentRequest from the current date and reason states and hands it
 * to onConfirm.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.DropStudentRequest

class SubmitDropRequest(
    private val onConfirm: (DropStudentRequest) -> Unit,
    private val date: MutableState<String>,
    private val reason: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Both values are trimmed. A reason that is blank after trimming is sent as null, while an
        // empty date stays an empty string.
        onConfirm(
            DropStudentRequest(
                date = date.value.trim(),
                reason = reason.value.trim().ifBlank { null }
            )
        )
    }
}
