/*
 * Writes each edited username text into the held MutableState, replacing the old value so
 * composables reading it recompose.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

internal class UsernameChangeHandler(
    private val editedUsername: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        editedUsername.value = text
    }
}
