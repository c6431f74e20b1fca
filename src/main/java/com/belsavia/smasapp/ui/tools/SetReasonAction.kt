/*
 * Text-change handler that stores at most the first 500 characters of newValue in text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SetReasonAction(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val limited = newValue.take(500)
        text.value = limited
    }
}
