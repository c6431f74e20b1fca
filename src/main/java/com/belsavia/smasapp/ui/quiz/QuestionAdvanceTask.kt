/*
 * Suspending step that waits briefly, then scrolls the list to the next unanswered question index.
 */
package com.belsavia.smasapp.ui.quiz

import app.dto.QuestionType
import app.dto.QuizQuestion
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun QuestionAdvanceTask(
    question: QuizQuestion,
    nextUnansweredIndex: Int,
    listState: LazyListState,
    isReviewMode: MutableState<Boolean>
) {
    // Dropdown questions wait longer before the list scrolls on
    val transitionDelayMs = if (question.type == QuestionType.DROPDOWN) 260L else 120L
    // delay suspends without blocking, so if the calling coroutine is cancelled during the wait,
    // no scroll happens.
    delay(transitionDelayMs)

    // The review flag passed on is the result of isDrumrollPlaying for isReviewMode, not the raw
    // state value.
    scrollToQuestion(
        index = nextUnansweredIndex,
        listState = listState,
        isReviewMode = isDrumrollPlaying(isReviewMode)
    )
}
