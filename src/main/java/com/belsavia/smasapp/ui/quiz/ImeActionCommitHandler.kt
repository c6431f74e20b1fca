/*
 * Keyboard action handler that ignores its KeyboardActionScope and calls onAnswerCommitted each
 * time the IME action fires.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.text.KeyboardActionScope

private class ImeActionCommitHandler(
    private val onAnswerCommitted: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(action: KeyboardActionScope) {
        onAnswerCommitted()
    }
}
