/*
 * Value-change callback that stores the email field's text unchanged in shared state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class EmailChangeHandler(
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        email.value = text
    }
}
