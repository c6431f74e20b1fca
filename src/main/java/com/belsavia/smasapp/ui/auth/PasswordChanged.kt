/*
 * Text-change callback that stores each new text from a password field into the shared password
 * state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class PasswordChanged(private val password: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        password.value = text
    }
}
