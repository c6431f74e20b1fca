/*
 * Prepares the reset-password confirmation. It clears any earlier error before setting the confirm
 * flag, so the confirmation never opens beside a stale message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearResetPasswordAction(
    private val resetPasswordError: MutableState<String?>,
    private val showResetPasswordConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        resetPasswordError.value = null
        showResetPasswordConfirm.value = true
    }
}
