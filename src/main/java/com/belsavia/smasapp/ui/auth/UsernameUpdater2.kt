/*
 * A callback that stores each input string it receives as the new username state value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

class UsernameUpdater2(
    private val username: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        username.value = input
    }
}
