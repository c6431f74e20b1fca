/*
 * Scrolls the requested question's card into view and reveals its top newQuestionRevealHeightPx
 * pixels. If no requester is registered for that index, nothing happens.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

private class QuizEditorScrollIntoView(
    private val questionCardBringIntoView: Map<Int, BringIntoViewRequester>,
    private val request: QuizEditorScrollRequest,
    private val newQuestionRevealHeightPx: Float,
) {
    suspend operator fun invoke() {
        questionCardBringIntoView[request.questionIndex]?.bringIntoView(
            Rect(0f, 0f, 1f, newQuestionRevealHeightPx),
        )
    }
}
