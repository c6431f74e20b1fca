/*
 * An action that passes onClose the username value current at the moment of the click, not the
 * value when the action was created.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class SubmitUsernameAction(
    private val onClose: (String) -> Unit,
    private val username: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onClose(username.value)
    }
}
