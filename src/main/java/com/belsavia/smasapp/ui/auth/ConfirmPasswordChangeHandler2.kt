/*
 * Value-change callback that copies each edit of the confirm-password field, unchanged, into its
 * shared state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class ConfirmPasswordChangeHandler2(
    private val confirmPassword: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        confirmPassword.value = text
    }
}
