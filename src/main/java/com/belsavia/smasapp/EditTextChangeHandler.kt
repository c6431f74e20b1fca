/*
 * A text-change callback that writes each new value into the editText state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class EditTextChangeHandler(
    private val editText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        editText.value = value
    }
}
