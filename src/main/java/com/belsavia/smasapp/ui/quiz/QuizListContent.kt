/*
 * Fills the quiz screen's lazy list in a fixed order: a review banner in review mode only, the
 * section title, one item per question, a footer spacer, and the submit button outside review mode
 * only. Review mode is read through QuizScreenUtils.readBooleanState for both the banner and the
 * button. The shared state (answers, last typed question, unanswered count, validation dialog
 * flag) is handed on unchanged to the question and submit item builders.
 */
package com.belsavia.smasapp.ui.quiz

import app.dto.QuizData
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class QuizListContent(
    private val quizData: QuizData,
    private val isReviewMode: MutableState<Boolean>,
    private val reviewBannerColor: Color,
    private val accentColor: Color,
    private val questionGradients: Map<Int, QuestionGradient>,
    private val answers: SnapshotStateMap<Int, Any?>,
    private val initialRankingOrders: Map<Int, List<String>>,
    private val lastTypedAnswerQuestionId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val unansweredCount: MutableState<Int>,
    private val showValidationDialog: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (QuizScreenUtils.readBooleanState(isReviewMode)) {
            scope.item(key = "review-banner") {
                ReviewBannerItem(reviewBannerColor, accentColor)(this, currentComposer, 0)
            }
        }
        scope.item(key = "questions-header") {
            ReviewOrQuestionsTitleItem(isReviewMode)(this)
        }

        val safeQuestions = quizData.questions
        // Each question key must differ from the fixed string keys of the other items, since lazy
        // lists reject duplicate keys; keys and content types come per index from the same list
        // that gives the count.
        scope.items(
            count = safeQuestions.size,
            key = QuizQuestionKeyProvider(QuizQuestionKeySelector, safeQuestions),
            contentType = QuizQuestionContentTypeProvider(safeQuestions)
        ) { questionIndex ->
            QuizScreenContent(
                safeQuestions,
                questionGradients,
                answers,
                initialRankingOrders,
                isReviewMode,
                lastTypedAnswerQuestionId,
                quizData,
                coroutineScope,
                listState
            )(this, questionIndex, currentComposer, 0)
        }

        // The footer spacer is always present, so it sits between the last question and the submit
        // button whenever that button is shown.
        scope.item(key = "quiz-footer-space", content = QuizScreenLambdas.footerSpace)

        // Submit button, shown only outside review mode
        if (!QuizScreenUtils.readBooleanState(isReviewMode)) {
            scope.item(key = "review-submit-button") {
                QuizSubmitButton(
                    quizData,
                    answers,
                    unansweredCount,
                    showValidationDialog,
                    isReviewMode
                )(this, currentComposer, 0)
            }
        }
    }
}
