/*
 * Coroutine effect that runs the reveal sequence for a newly added question. It reads the pending
 * scroll value and returns at once when none is set. Otherwise it passes runNewQuestionScroll a
 * set of step objects: a before hook, a bring-into-view step built from the card requesters, the
 * viewport height and the fallback reveal height, a highlight step, a clear-highlight step and an
 * after hook.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ScrollToNewQuestionEffect(
    private val newQuestionScroll: MutableState<QuizDeliveryPolicy?>,
    private val fallbackRevealHeightPx: Float,
    private val questionCardBringIntoView: Map<Int, BringIntoViewRequester>,
    private val questionViewportHeightPx: MutableState<Float>,
    private val highlightedQuestionIndex: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val quizId = newQuestionScroll.value ?: return
        runNewQuestionScroll(
            quizId,
            BeforeNewQuestionScroll(),
            BringNewQuestionIntoView(
                fallbackRevealHeightPx,
                questionCardBringIntoView,
                quizId,
                questionViewportHeightPx,
            ),
            HighlightQuestion(highlightedQuestionIndex),
            ClearQuestionHighlight(highlightedQuestionIndex),
            AfterNewQuestionScroll(),
        )
    }
}
