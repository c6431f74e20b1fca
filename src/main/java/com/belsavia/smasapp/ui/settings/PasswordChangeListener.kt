/*
 * Text-change handler for the password field: stores the new text and clears the error, so a
 * failed attempt's message disappears on edit.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class PasswordChangeListener(
    private val password: MutableState<String>,
    private val error: MutableState<String?>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        password.value = text
        error.value = null
    }
}
