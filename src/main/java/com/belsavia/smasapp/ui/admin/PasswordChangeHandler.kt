/*
 * Text-field change callback that stores each new input in the shared password state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class PasswordChangeHandler(
    private val password: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        password.value = it
    }
}
