/*
 * Writes each new-password edit into the shared state so that readers recompose.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class NewPasswordUpdater(private val newPassword: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        newPassword.value = text
    }
}
