/*
 * Turns a MutableState<Boolean> into a setter callback; repeated equal values are simply written
 * again.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearMessagesToggleAction(
    private val clearMessages: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearMessages.value = value
    }
}
