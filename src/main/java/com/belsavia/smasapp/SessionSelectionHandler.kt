/*
 * Stores the given key as the active session id, sets the completed-review flag to true on every
 * call, and switches the view to SESSION.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SessionSelectionHandler(
    private val activeSessionId: MutableState<Int?>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val view: MutableState<ScreenSection>
) : (Int) -> Unit {
    override fun invoke(captureKey: Int) {
        activeSessionId.value = captureKey
        sessionIsCompletedReview.value = true
        view.value = ScreenSection.SESSION
    }
}
