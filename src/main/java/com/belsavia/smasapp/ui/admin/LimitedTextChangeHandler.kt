/*
 * Text-change handler that stores edits in shared state but rejects any edit over the length
 * limit, keeping the previous text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class LimitedTextChangeHandler(
    private val editText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than 5000 characters is ignored.
        if (it.length <= 5000) {
            // For example, a paste that would give 5001 characters is dropped whole rather than
            // cut to 5000.
            editText.value = it
        }
    }
}
