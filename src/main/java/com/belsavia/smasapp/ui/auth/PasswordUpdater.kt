/*
 * Stores each password text change in the given MutableState for the form.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class PasswordUpdater(private val password: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        password.value = text
    }
}
