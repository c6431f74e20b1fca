/*
 * Handles a session pick by storing the session id, flagging the session as a completed review,
 * and switching the view to the SESSION section.
 */
package com.belsavia.smasapp

class SessionSelectedHandler2(
    private val activeSessionId: androidx.compose.runtime.MutableState<Int?>,
    private val sessionIsCompletedReview: androidx.compose.runtime.MutableState<Boolean>,
    private val view: androidx.compose.runtime.MutableState<ScreenSection>
) : (Int) -> Unit {
    override fun invoke(sessionId: Int) {
        activeSessionId.value = sessionId
        sessionIsCompletedReview.value = true
        view.value = ScreenSection.SESSION
    }
}
