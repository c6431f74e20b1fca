/*
 * Scrolls the requested question's card into view by asking for a region of a computed height,
 * measured from the card's top, to be shown.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

suspend fun bringQuestionIntoViewEffect(
    fallbackRevealHeightPx: Float,
    questionCardBringIntoView: MutableMap<Int, BringIntoViewRequester>,
    request: AttemptCounter,
    questionViewportHeightPx: MutableState<Int>,
) {
    // Takes 85% of the measured viewport height, so 1000 px gives 850 px; an unmeasured height of
    // zero falls back to the given pixel height.
    val revealHeightPx = questionViewportHeightPx.value
        .takeIf { it > 0 }
        ?.let { it * 0.85f }
        ?: fallbackRevealHeightPx
    // If no requester is registered for this question index, nothing scrolls.
    questionCardBringIntoView[request.questionIndex]?.bringIntoView(
        Rect(0f, 0f, 1f, revealHeightPx),
    )
}
