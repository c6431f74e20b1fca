/*
 * Callback that clears the student action status message by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearStatusMessageAction(
    private val studentActionStatusMessage: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        studentActionStatusMessage.value = null
    }
}
