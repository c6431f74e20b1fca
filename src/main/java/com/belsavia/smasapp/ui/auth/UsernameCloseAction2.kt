/*
 * A callback that passes the username to onClose, reading the text when called, not when
 * constructed.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class UsernameCloseAction2(
    private val onClose: (String) -> Unit,
    private val username: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onClose(username.value)
    }
}
