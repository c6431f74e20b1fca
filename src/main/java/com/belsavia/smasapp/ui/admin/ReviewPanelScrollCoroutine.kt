/*
 * Scrolls the review panel into view when a student is being reviewed, after a 180 ms wait.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ReviewPanelScrollCoroutine(
    private val reviewingStudentUserId: State<Int?>,
    private val reviewPanelBringIntoView: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The id is read only once, so a change during the delay is not rechecked.
        if (reviewingStudentUserId.value == null) return
        delay(180)
        // Failures from the scroll request are swallowed.
        runCatching { reviewPanelBringIntoView.bringIntoView() }
    }
}
