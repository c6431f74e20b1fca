/*
 * Retries sending pending answers to the server until they sync, submission begins, or a terminal
 * failure occurs. Each round waits first, then calls syncAnswers with a copy of the answers and
 * the current focus-loss count.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.QuizStore
import app.dto.QuizData
import kotlinx.coroutines.delay

suspend fun syncRetryCoroutine(
    quizData: QuizData,
    answers: SnapshotStateMap<String, Any>,
    hasPendingServerSync: MutableState<Boolean>,
    hasTriggeredSubmission: MutableState<Boolean>,
    repository: QuizStore?,
    focusLossCount: MutableState<Int>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
) {
    // Returns at once when no sync is pending, submission has already started, or the attempt
    // token is blank.
    if (!hasPendingServerSync.value || hasTriggeredSubmission.value || quizData.attemptToken.isBlank()) return
    // Retry with a doubling delay, capped at maxDelayMs, until synced or a terminal failure
    var delayMs = 3_000L
    val maxDelayMs = 30_000L
    while (hasPendingServerSync.value && !hasTriggeredSubmission.value) {
        delay(delayMs)
        when (
            syncAnswers(
                quizData, repository, hasTriggeredSubmission, context, onSessionExpired,
                onQuizInvalidated, hasPendingServerSync, answers.toMap(), focusLossCount.value,
            )
        ) {
            SyncStatus.SYNCED, SyncStatus.TERMINAL_FAILURE -> return
            // Retry delays run 3, 6, 12, 24, 30, 30 seconds, because doubling stops at the cap;
            // any other status keeps the current delay.
            SyncStatus.RETRYABLE_FAILURE -> delayMs = minOf(delayMs * 2, maxDelayMs)
            else -> Unit
        }
    }
}
