/*
 * Stores each confirm-password edit in the given MutableState, exactly as
 * ConfirmPasswordChangeHandler does.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordUpdater(private val confirmPassword: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        confirmPassword.value = text
    }
}
