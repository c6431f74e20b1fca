/*
 * Click handler that clears any shown error before opening the forgot-password dialog, so the
 * dialog never opens next to a stale message.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class ShowForgotPasswordAction(
    private val errorMessage: MutableState<String?>,
    private val showForgotPasswordDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        errorMessage.value = null
        showForgotPasswordDialog.value = true
    }
}
