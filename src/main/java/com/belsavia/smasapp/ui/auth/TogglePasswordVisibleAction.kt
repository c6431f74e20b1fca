/*
 * Each invocation flips the shared password-visible flag; two calls restore the original value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class TogglePasswordVisibleAction(val passwordVisible: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }
}
