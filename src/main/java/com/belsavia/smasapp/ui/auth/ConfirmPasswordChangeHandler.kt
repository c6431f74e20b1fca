/*
 * Callable that stores each new confirm-password text in the shared state, so readers recompose.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordChangeHandler(private val confirmPassword: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        confirmPassword.value = text
    }
}
