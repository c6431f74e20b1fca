/*
 * Updates the edit text from a change callback, accepting only values up to the length limit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class EditTextChangeHandler(
    private val editText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Input beyond 5000 characters is ignored.
        if (text.length <= 5000) {
            editText.value = text
        }
    }
}
