/*
 * Text-change callback that writes each new username text into the shared username state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class UsernameChanged(private val username: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        username.value = text
    }
}
