/*
 * Suspending submit step that sends the current answers through syncAnswers, along with the quiz
 * data, the store and the focus loss count read at call time. When the result is a retryable
 * failure, it marks a pending server sync.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import app.dto.QuizData
import com.belsavia.smasapp.data.QuizStore
import androidx.compose.runtime.MutableState

internal suspend fun QuizSubmitTask(
    currentAnswers: Map<Int, Any>,
    quizData: QuizData,
    repository: QuizStore,
    focusLossCount: MutableState<Int>,
    hasTriggeredSubmission: MutableState<Boolean>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
    hasPendingServerSync: MutableState<Boolean>
) {
    when (
        syncAnswers(
            currentAnswers = currentAnswers,
            currentQuizData = quizData,
            repository = repository,
            currentFocusLossCount = focusLossCount.readIntState(),
            hasTriggeredSubmission = hasTriggeredSubmission,
            context = context,
            onSessionExpired = onSessionExpired,
            onQuizInvalidated = onQuizInvalidated,
            hasPendingServerSync = hasPendingServerSync
        )
    ) {
        // Only RETRYABLE_FAILURE sets the pending flag here; any other status leaves the flag as
        // syncAnswers left it, since the same state is also handed to syncAnswers.
        SyncStatus.RETRYABLE_FAILURE -> hasPendingServerSync.setBooleanState(true)
        else -> Unit
    }
}
