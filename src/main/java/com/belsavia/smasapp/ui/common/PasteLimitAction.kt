/*
 * Accepts a new text field value only when its text is at most 1000 characters, so longer input
 * keeps the old value.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class PasteLimitAction(private val value: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(state: TextFieldValue) {
        if (state.text.length <= 1000) value.value = state
    }
}
