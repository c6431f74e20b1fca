/*
 * Click handler that hides the account-change confirmation by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class CloseAccountConfirmHandler(
    private val showChangeAccountConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChangeAccountConfirm.value = false
    }
}
