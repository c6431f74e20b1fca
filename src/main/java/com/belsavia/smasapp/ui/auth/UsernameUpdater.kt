/*
 * Stores each username edit in the shared state so the form recomposes.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class UsernameUpdater(private val username: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        username.value = text
    }
}
