/*
 * Stores each new-password text edit in its MutableState, overwriting the prior value, so that
 * state's readers recompose.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotNewPasswordChange(
    private val forgotNewPassword: MutableState<String>
) : (String) -> Unit {

    override fun invoke(update: String) {
        forgotNewPassword.value = update
    }
}
