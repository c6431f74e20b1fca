/*
 * Composable that renders the quiz question at one lazy-list position as a question card, reading
 * its answer, starting ranking order and gradient from maps keyed by question id.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.QuizData
import app.dto.QuizQuestion
import kotlinx.coroutines.CoroutineScope

/**
 * Composable for question items.
 */
@Composable
private fun LazyItemScope.QuestionItemsContent(
    listState: LazyListState,
    items: List<Any>,
    index: Int,
    questionGradients: Map<String , QuestionCardGradient?>,
    answers: SnapshotStateMap<String, Any>,
    initialRankingOrders: Map<String, List<String>>,
    isReviewMode: MutableState<Boolean>,
    lastTypedAnswerQuestionId: MutableState<String?>,
    quizData: QuizData,
    coroutineScope: CoroutineScope
) {
            // The item at this index must be a QuizQuestion, or the cast throws
            // ClassCastException.
            val q = items[index] as QuizQuestion
            // Null when the id has no entry or maps to null.
            val qGradient = questionGradients[q.getId()]
            // The card number is one-based, so index 0 shows as 1; editing is allowed exactly when
            // review mode is off; the three callbacks are built by calls made each time this
            // composable runs.
            QuizScreenUtils.questionCard(question = q, index = index + 1, answers = answers[q.getId()], initialRankingOrder = initialRankingOrders[q.getId()], cardGradient = qGradient, isReviewMode = QuizScreenUtils.readBooleanState(isReviewMode), canEditAnswers = !QuizScreenUtils.readBooleanState(isReviewMode), onAnswerCommitted = SetLastTypedAnswerAction(q, lastTypedAnswerQuestionId), onAnswerChanged = AnswerChangeHandler(answers, q, index, quizData, coroutineScope, listState, isReviewMode), onNextUnanswered = NextUnansweredAction(index, quizData, answers, coroutineScope, listState, isReviewMode) )

}
