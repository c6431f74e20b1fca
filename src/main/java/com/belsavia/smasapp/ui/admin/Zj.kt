/*
 * Feedback text callback that stores the new text and clears any local message, so a stale message
 * disappears once the text is edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class FeedbackTextChangeHandler(
    private val feedbackText: MutableState<String>,
    private val localMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(text: String) {
        feedbackText.value = text
        localMessage.value = null
    }
}
