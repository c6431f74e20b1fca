/*
 * Builds a text-change handler that writes each new username into the hoisted state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class UsernameChangeHandler(
    private val username: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        username.value = value
    }
}
