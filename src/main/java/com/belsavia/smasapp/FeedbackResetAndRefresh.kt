/*
 * Drops the last feedback card and increments refreshToken.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class FeedbackResetAndRefresh(
    private val lastFeedback: MutableState<EducatorResponseNoteCard?>,
    private val refreshToken: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        lastFeedback.value = null
        // Each call yields a new counter value, even if the feedback was already null.
        refreshToken.intValue += 1
    }
}
