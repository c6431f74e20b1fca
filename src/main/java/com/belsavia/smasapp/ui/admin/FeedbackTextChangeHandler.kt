/*
 * Stores each edited feedback text in its state unchanged and clears the local message, so an
 * earlier notice vanishes once the user types.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class FeedbackTextChangeHandler(
    private val feedbackTextState: MutableState<String>,
    private val localMessageState: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
            feedbackTextState.value = it
            localMessageState.value = null
        }

}
