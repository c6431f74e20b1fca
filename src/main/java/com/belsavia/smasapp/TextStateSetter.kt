/*
 * Callback that writes each received string into the wrapped text state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class TextStateSetter(
    private val text: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        text.value = it
    }
}
