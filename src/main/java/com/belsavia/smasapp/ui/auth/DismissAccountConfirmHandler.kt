/*
 * Dismiss callback that hides the account-change confirmation by setting the shared flag to false.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class DismissAccountConfirmHandler(
    private val showChangeAccountConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChangeAccountConfirm.value = false
    }
}
