/*
 * Text-change callback that stores each new input into the shared username state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class ForgotUsernameChange(private val forgotUsername: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        forgotUsername.value = text
    }
}
