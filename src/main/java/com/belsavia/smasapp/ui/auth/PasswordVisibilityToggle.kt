/*
 * Inverts the password visibility flag on every call, switching between shown and hidden.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class PasswordVisibilityToggle(private val passwordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}
