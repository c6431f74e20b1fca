/*
 * Handles choosing a session: it stores the session id, marks the session as not a completed
 * review, then switches the view to the session section.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SessionSelectedHandler(
    private val activeSessionId: MutableState<Int?>,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val view: MutableState<ScreenSection>
) : Function1<Int, Unit> {
    override fun invoke(sessionId: Int) {
        activeSessionId.value = sessionId
        sessionIsCompletedReview.value = false
        view.value = ScreenSection.SESSION
    }
}
