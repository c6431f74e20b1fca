/*
 * When anti-cheat is enabled, this saves the current focus-loss count to the store. Then, unless
 * the attempt is already submitted or has a blank attempt token, it syncs the current answers and
 * that count. A retryable sync failure is flagged as a pending server sync.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import androidx.compose.runtime.MutableState
import b0.x_2
import com.belsavia.smasapp.data.QuizStore
import app.dto.QuizData

suspend fun antiCheatFocusLossCheck(
    antiCheatEnabled: Boolean,
    repository: QuizStore,
    quizData: QuizData,
    answers: x_2,
    focusLossCount: MutableState<Int>,
    hasTriggeredSubmission: MutableState<Boolean>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String?) -> Unit,
    hasPendingServerSync: MutableState<Boolean>,
) {
    if (!antiCheatEnabled) {
        return
    }

    val quizId = quizData.id
    val attemptToken = quizData.attemptToken
    // The count is saved before the submission and token checks, so it is recorded even for
    // finished attempts.
    repository.setFocusLossCount(QuizScreenUtils.readIntState(focusLossCount), quizId, attemptToken)

    if (QuizScreenUtils.isSubmitted(hasTriggeredSubmission) || quizData.attemptToken.isBlank()) {
        return
    }

    val syncStatus = QuizScreenUtils.syncAnswers(
        quizData, repository, hasTriggeredSubmission, context,
        onSessionExpired, onQuizInvalidated, hasPendingServerSync,
        answers.a().c, QuizScreenUtils.readIntState(focusLossCount),
    )
    when (syncStatus) {
        // Other statuses leave the pending flag untouched.
        SyncStatus.RETRYABLE_FAILURE -> QuizScreenUtils.setBooleanState(true, hasPendingServerSync)
        else -> Unit
    }
}
