/*
 * Callback that hides the reset-password confirmation by setting its shared visibility flag to
 * false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissResetPasswordConfirm(private val showResetPasswordConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showResetPasswordConfirm.value = false
    }
}
