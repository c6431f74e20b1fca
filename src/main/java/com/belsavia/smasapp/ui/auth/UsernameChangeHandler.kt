/*
 * Text-change callback that stores each typed value into username unchanged, without trimming.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

private class UsernameChangeHandler(
    private val username: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        username.value = text
    }
}
