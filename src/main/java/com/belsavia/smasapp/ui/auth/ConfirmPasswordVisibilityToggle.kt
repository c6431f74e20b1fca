/*
 * Flips the confirm-password visibility flag on each call, so two calls restore the original
 * value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class ConfirmPasswordVisibilityToggle(private val confirmPasswordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value
    }
}
