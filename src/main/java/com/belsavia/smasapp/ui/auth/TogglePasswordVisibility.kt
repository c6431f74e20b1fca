/*
 * Click handler that inverts the shared password-visibility flag, so each call switches between
 * shown and hidden.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(private val passwordVisible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}
