/*
 * Builds the item list for taking a quiz: an optional review banner, a header, one card per
 * question, a footer spacer and, outside review mode, a button that checks the answers.
 * RegisterTakeQuizLazyListContent is the entry point; it packs its arguments into
 * TakeQuizLazyListContent and runs it at once on the given LazyListScope. isReviewMode, answers,
 * unansweredCount and showValidationDialog are Compose state shared with the caller. They are read
 * while items are registered and written by the answer, continue and button callbacks, so Compose
 * can rebuild the list when they change.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.QuizData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun quizFooterSpace() = Spacer(modifier = Modifier.height(24.dp))

@Composable
private fun reviewSubmitLabel() = Text("Review Answers")

/**
 * Holds every input the list needs, so invoke can register the items from them; being a
 * (LazyListScope) -> Unit, it can be called the same way as the content lambda of a lazy column.
 */
private class TakeQuizLazyListContent(
    private val quizData: QuizData,
    private val isReviewMode: MutableState<Boolean>,
    private val reviewBannerColor: Long,
    private val accentColor: Long,
    private val answers: SnapshotStateMap<Int, Any?>,
    private val initialRankingOrders: Map<Int, List<String>>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val unansweredCount: MutableState<Int>,
    private val showValidationDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {

            // Review mode banner
            if (isReviewMode.value) {
                // The banner exists only while isReviewMode is true, and reading its value here
                // ties the banner's presence to that state.
                lazyColumn.item(key = "review-banner") {
                    ReviewBanner(reviewBannerColor, accentColor)
                }
            }

            // Header
            lazyColumn.item(key = "questions-header") {
                QuestionsHeader(isReviewMode)
            }

            // Questions
            val questions = quizData.questions
            // Item keys come from questionKey with the index and the question, so a card keeps its
            // identity across rebuilds. contentType reads the question but returns null for every
            // index, so all cards share one content type.
            lazyColumn.items(
                count = questions.size,
                key = { index -> questionKey(index, questions[index]) },
                contentType = { index -> questions[index]; null },
            ) { index ->
                val question = questions[index]
                // questionNumber is 1-based, so index 0 shows as question 1. The answer and the
                // initial ranking order are looked up by question id and are null when absent.
                // isScrollFriendlyRankingHit is always the opposite of review mode.
                QuestionCard(
                    question = question,
                    questionNumber = index + 1,
                    answer = answers[question.id],
                    rankingOrder = initialRankingOrders[question.id],
                    isReviewMode = isReviewMode.value,
                    isScrollFriendlyRankingHit = !isReviewMode.value,
                    onAnswerChanged = questionAnswerHandler(
                        answers = answers,
                        question = question,
                        questionIndex = index,
                        quizData = quizData,
                        coroutineScope = coroutineScope,
                        listState = listState,
                        isReviewMode = isReviewMode
                    ),
                    onContinueToNext = {
                        val nextUnansweredIndex = findNextUnansweredQuestionIndex(
                            currentIndex = index,
                            questions = quizData.questions,
                            answers = answers,
                        )
                        if (nextUnansweredIndex != null) {
                            // The scroll runs only when findNextUnansweredQuestionIndex returns an
                            // index; null leaves the list where it is. Launching a coroutine lets
                            // the callback return at once, and the scroll starts after the 120 ms
                            // delay.
                            coroutineScope.launch {
                                delay(120)
                                scrollToQuestionItem(
                                    index = nextUnansweredIndex,
                                    listState = listState,
                                    isReviewMode = isReviewMode.value,
                                )
                            }
                        }
                    }
                )
            }

            // Bottom spacing
            lazyColumn.item(key = "quiz-footer-space") {
                quizFooterSpace()
            }

            // Button that validates the answers and enters review mode
            if (!isReviewMode.value) {
                lazyColumn.item(key = "review-submit-button") {
                    // The button exists only outside review mode, so it disappears once a
                    // successful check switches isReviewMode on.
                    Button(
                        onClick = {
                            val unansweredQuestions = quizData.questions.count { question ->
                                !isQuestionAnswered(question, answers[question.id])
                            }

                            if (unansweredQuestions > 0) {
                                // Every question is checked with isQuestionAnswered against its
                                // stored answer. For example, 10 questions with 3 unanswered set
                                // unansweredCount to 3 and open the dialog, while a count of 0
                                // enters review mode instead.
                                unansweredCount.value = unansweredQuestions
                                showValidationDialog.value = true
                            } else {
                                isReviewMode.value = true
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(12.dp)
                    ) { reviewSubmitLabel() }
                }
            }
    }
}

/**
 * Called from outside this file; each call builds a new TakeQuizLazyListContent and invokes it
 * right away, so no instance outlives the call.
 */
internal fun RegisterTakeQuizLazyListContent(
    lazyColumn: LazyListScope,
    quizData: QuizData,
    isReviewMode: MutableState<Boolean>,
    reviewBannerColor: Long,
    accentColor: Long,
    answers: SnapshotStateMap<Int, Any?>,
    initialRankingOrders: Map<Int, List<String>>,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    unansweredCount: MutableState<Int>,
    showValidationDialog: MutableState<Boolean>,
) {
    TakeQuizLazyListContent(
        quizData = quizData,
        isReviewMode = isReviewMode,
        reviewBannerColor = reviewBannerColor,
        accentColor = accentColor,
        answers = answers,
        initialRankingOrders = initialRankingOrders,
        coroutineScope = coroutineScope,
        listState = listState,
        unansweredCount = unansweredCount,
        showValidationDialog = showValidationDialog,
    ).invoke(lazyColumn)
}
