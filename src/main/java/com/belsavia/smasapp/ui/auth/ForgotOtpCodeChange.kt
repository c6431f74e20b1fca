/*
 * Text-change callback that writes each new input into the shared one-time-code state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotOtpCodeChange(private val forgotOtpCode: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        forgotOtpCode.value = text
    }
}
