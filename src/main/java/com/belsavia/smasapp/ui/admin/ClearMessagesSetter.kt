/*
 * Adapts a Boolean state into a setter callback that writes each received value into it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClearMessagesSetter(
    private val clearMessages: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearMessages.value = value
    }
}
