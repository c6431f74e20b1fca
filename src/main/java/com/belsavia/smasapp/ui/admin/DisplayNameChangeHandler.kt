/*
 * Text-change callback that writes each new string straight into the shared display name state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DisplayNameChangeHandler(private val displayName: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        displayName.value = text
    }
}
