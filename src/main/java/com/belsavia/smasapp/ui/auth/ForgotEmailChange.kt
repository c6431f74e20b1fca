/*
 * Text-change callback that stores each new input into the shared email state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotEmailChange(private val forgotEmail: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        forgotEmail.value = text
    }
}
