/*
 * Value-change callback that stores each edit of the new-password field unchanged in shared state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class NewPasswordChangeHandler(
    private val newPassword: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        newPassword.value = text
    }
}
