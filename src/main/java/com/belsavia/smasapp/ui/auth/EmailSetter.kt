/*
 * A callback that writes each edited text into the shared email state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class EmailSetter(
    private val email: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        email.value = text
    }
}
