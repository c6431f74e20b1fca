/*
 * Click callback that flips the shared password-visibility flag, so each call shows or hides the
 * password.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotPasswordVisibilityToggle(private val forgotPasswordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        forgotPasswordVisible.value = !forgotPasswordVisible.value
    }
}
