/*
 * A callback that writes each edited text into the shared full-name state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class FullNameSetter(
    private val fullName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        fullName.value = text
    }
}
