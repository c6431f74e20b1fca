/*
 * Text-change handler that writes each edit straight into the shared raw text state, with no
 * validation.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class RawTextChangeHandler(
    private val rawText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        rawText.value = value
    }
}
