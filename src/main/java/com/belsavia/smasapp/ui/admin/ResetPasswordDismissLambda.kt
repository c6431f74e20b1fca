/*
 * Hides the reset-password confirmation by writing false to its flag, unless a password reset is
 * in progress, in which case the call does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetPasswordDismissLambda(
    private val isResettingPassword: MutableState<Boolean>,
    private val showResetPasswordConfirm: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (!isResettingPassword.value) {
            showResetPasswordConfirm.value = false
        }
    }
}
