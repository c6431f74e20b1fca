/*
 * On invoke, passes the username state's value at that moment to onClose.
 */
package com.belsavia.smasapp.ui.auth

internal class UsernameCloseAction(
    private val onClose: ((String) -> Unit),
    private val username: androidx.compose.runtime.MutableState<String>,
) : (() -> Unit) {
    override fun invoke() {
        onClose(username.value)
    }
}
