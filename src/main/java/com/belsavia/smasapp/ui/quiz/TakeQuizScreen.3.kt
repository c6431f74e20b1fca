package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.data.model.QuestionType
import com.belsavia.smasapp.data.model.QuizData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Auto-advancing to the next unanswered question, checking whether an answer counts as given,
// and scrolling the question list to a target item with eased steps.
fun requestAutoAdvance(
    answers: SnapshotStateMap<Int, Any?>,
    questions: QuizData,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    reviewMode: MutableState<Boolean>,
    questionIndex: Int,
    currentQuestion: Question,
    selectedAnswer: Any?,
) {
    // Copy the answers and add the current selection, so the search already sees this question as
    // answered. The shared map stays unchanged.
    val workingAnswers = answers.toMutableMap().apply {
        put(currentQuestion.id, selectedAnswer)
    }
    // Searches only forward and never wraps around. If no later question is unanswered, nothing
    // scrolls.
    val nextQuestionIndex = findNextUnansweredQuestionIndex(
        currentIndex = questionIndex,
        questions = questions.questions,
        answers = workingAnswers,
    ) ?: return

    coroutineScope.launch {
        delay(if (currentQuestion.type == QuestionType.DROPDOWN) 260 else 120)
        scrollToQuestionItem(
            targetQuestionIndex = nextQuestionIndex,
            listState = listState,
            reviewMode = isReviewMode(reviewMode),
        )
    }
}

private fun isQuestionAnswered(question: Question, answer: Any?): Boolean {
    return when (question.type) {
        QuestionType.MCQ,
        QuestionType.TF,
        QuestionType.DROPDOWN,
        -> answer != null
        // Whitespace-only text counts as unanswered.
        QuestionType.SHORT_ANSWER,
        QuestionType.FILL_BLANK,
        -> answer is String && answer.isNotBlank()
        QuestionType.MULTIPLE_SELECT -> {
            when (answer) {
                is Set<*> -> answer.isNotEmpty()
                is List<*> -> answer.isNotEmpty()
                else -> false
            }
        }
        QuestionType.ENUMERATION -> {
            val items = answer as? List<*> ?: return false
            items.any { it is String && it.isNotBlank() }
        }
        QuestionType.MATCHING -> (answer as? Map<*, *>)?.isNotEmpty() == true
        QuestionType.RANKING -> (answer as? List<*>)?.isNotEmpty() == true
    }
}

private fun shouldAutoAdvance(type: QuestionType): Boolean {
    return when (type) {
        QuestionType.MCQ,
        QuestionType.TF,
        QuestionType.DROPDOWN,
        -> true
        QuestionType.MULTIPLE_SELECT,
        QuestionType.SHORT_ANSWER,
        QuestionType.FILL_BLANK,
        QuestionType.ENUMERATION,
        QuestionType.MATCHING,
        QuestionType.RANKING,
        -> false
    }
}

private fun findNextUnansweredQuestionIndex(
    currentIndex: Int,
    questions: List<Question>,
    answers: Map<Int, Any?>,
): Int? {
    return questions.indices.drop(currentIndex + 1).firstOrNull { index ->
        !isQuestionAnswered(questions[index], answers[questions[index].id])
    }
}

private suspend fun scrollToQuestionItem(
    targetQuestionIndex: Int,
    listState: LazyListState,
    reviewMode: Boolean,
) {
    // Questions come after one leading list item, or two in review mode. Question 3 is item 4, or
    // item 5 in review mode.
    val itemsBeforeQuestions = if (reviewMode) 2 else 1
    val targetItemIndex = targetQuestionIndex + itemsBeforeQuestions
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // With nothing laid out there are no sizes to estimate from, so jump straight to the item.
    if (visibleItems.isEmpty()) {
        listState.animateScrollToItem(targetItemIndex)
        return
    }

    // Estimate the item height from the visible items to scroll close to the target first.
    val averageItemSize = visibleItems
        .zipWithNext { current, next -> next.offset - current.offset }
        .filter { it > 0 }
        .average()
        .takeIf { !it.isNaN() && it > 0 }
        ?: visibleItems.map { it.size }.average().takeIf { !it.isNaN() && it > 0 }
        ?: 180.0
    // Example: target item 5 with an average of 200 px gives 1000. First visible item 1 at offset
    // 50 gives 250. The list scrolls 750.
    val targetScrollPosition = targetItemIndex * averageItemSize
    val currentScrollPosition = listState.firstVisibleItemIndex * averageItemSize + listState.firstVisibleItemScrollOffset
    val scrollDistance = targetScrollPosition - currentScrollPosition

    listState.tweenScrollBy(scrollDistance.toFloat(), durationMillis = 360)
    // Correct the estimate with the real offset once the target is laid out.
    val targetVisibleItem = listState.layoutInfo.visibleItemsInfo
        .firstOrNull { it.index == targetItemIndex }
    // The offset is measured from the viewport start, so scrolling by it puts the target at the
    // top.
    if (targetVisibleItem != null) {
        listState.tweenScrollBy(targetVisibleItem.offset.toFloat(), durationMillis = 180)
    } else {
        listState.animateScrollToItem(targetItemIndex)
    }
}

private suspend fun LazyListState.tweenScrollBy(
    distance: Float,
    durationMillis: Int,
) {
    // Distances under one pixel are skipped rather than run through 18 empty steps.
    if (kotlin.math.abs(distance) < 1f) return

    val steps = 18
    // Integer division: 360 ms gives 20 ms per step, and 180 ms gives 10 ms.
    val stepDelay = (durationMillis / steps).toLong()
    var progressSoFar = 0f
    repeat(steps) { index ->
        val eased = FastOutSlowInEasing.transform((index + 1).toFloat() / steps.toFloat())
        // Each step scrolls only the new eased fraction. The easing reaches 1 at the end, so the
        // steps add up to the full distance.
        val delta = (eased - progressSoFar).toFloat() * distance
        progressSoFar = eased
        scrollBy(delta)
        delay(stepDelay)
    }
}
