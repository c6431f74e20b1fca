/*
 * Writes each text edit into the confirm-password MutableState, replacing the old value, so
 * anything reading that state recomposes.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotConfirmPasswordChange(
    private val forgotConfirmPassword: MutableState<String>
) : (String) -> Unit {

    override fun invoke(update: String) {
        forgotConfirmPassword.value = update
    }
}
