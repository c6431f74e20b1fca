/*
 * Focus callback that calls onAnswerFocused only when focus is gained; losing focus does nothing.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.focus.FocusState

class FocusStateHandler(
    private val onAnswerFocused: () -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) onAnswerFocused()
    }
}
