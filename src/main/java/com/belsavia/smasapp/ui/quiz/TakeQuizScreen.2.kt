package com.belsavia.smasapp.ui.quiz

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.network.RetrofitClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun getFlagA(flagAState: MutableState<Boolean>) = flagAState.value

internal fun setFlagA(flagAState: MutableState<Boolean>, v: Boolean) {
    flagAState.value = v
}

internal fun getFlagB(flagBState: MutableState<Boolean>) = flagBState.value

internal fun setFlagB(flagBState: MutableState<Boolean>, v: Boolean) {
    flagBState.value = v
}

internal fun getCounterA(counterAState: MutableState<Int>) = counterAState.value

internal fun setCounterA(counterAState: MutableState<Int>, v: Int) {
    counterAState.value = v
}

private fun getFocusLossCount(focusLossCountState: MutableState<Int>) = focusLossCountState.value

private fun setFocusLossCount(focusLossCountState: MutableState<Int>, v: Int) {
    focusLossCountState.value = v
}

private fun getElapsedMillis(elapsedMillisState: MutableState<Long>) = elapsedMillisState.value

private fun setElapsedMillis(elapsedMillisState: MutableState<Long>, v: Long) {
    elapsedMillisState.value = v
}

private fun getFlagC(flagCState: MutableState<Boolean>) = flagCState.value

internal fun setFlagC(flagCState: MutableState<Boolean>, v: Boolean) {
    flagCState.value = v
}

private fun getFlagD(flagDState: MutableState<Boolean>) = flagDState.value

internal fun setFlagD(flagDState: MutableState<Boolean>, v: Boolean) {
    flagDState.value = v
}

private fun getFlagE(flagEState: MutableState<Boolean>) = flagEState.value

internal fun setFlagE(flagEState: MutableState<Boolean>, v: Boolean) {
    flagEState.value = v
}

private fun getCounterB(counterBState: MutableState<Int>) = counterBState.value

internal fun setCounterB(counterBState: MutableState<Int>, v: Int) {
    counterBState.value = v
}

private fun getFlagF(flagFState: MutableState<Boolean>) = flagFState.value

internal fun setFlagF(flagFState: MutableState<Boolean>, v: Boolean) {
    flagFState.value = v
}

private fun getCounterC(counterCState: MutableState<Int>) = counterCState.value

internal fun setCounterC(counterCState: MutableState<Int>, v: Int) {
    counterCState.value = v
}

internal fun getFlagG(flagGState: MutableState<Boolean>) = flagGState.value

internal fun setFlagG(flagGState: MutableState<Boolean>, v: Boolean) {
    flagGState.value = v
}

internal fun getFlagH(flagHState: MutableState<Boolean>) = flagHState.value

internal fun setFlagH(flagHState: MutableState<Boolean>, v: Boolean) {
    flagHState.value = v
}

internal fun getIsSubmitting(isSubmittingState: MutableState<Boolean>) = isSubmittingState.value

private fun setIsSubmitting(isSubmittingState: MutableState<Boolean>, v: Boolean) {
    isSubmittingState.value = v
}

private fun getFlagI(flagIState: MutableState<Boolean>) = flagIState.value

private fun setFlagI(flagIState: MutableState<Boolean>, v: Boolean) {
    flagIState.value = v
}

internal fun getHasTriggeredSubmission(hasTriggeredSubmissionState: MutableState<Boolean>): Boolean =
    hasTriggeredSubmissionState.value

private fun setHasTriggeredSubmission(hasTriggeredSubmissionState: MutableState<Boolean>, v: Boolean) {
    hasTriggeredSubmissionState.value = v
}

internal fun getHasPendingServerSync(hasPendingServerSyncState: MutableState<Boolean>) = hasPendingServerSyncState.value

private fun setHasPendingServerSync(hasPendingServerSyncState: MutableState<Boolean>, v: Boolean) {
    hasPendingServerSyncState.value = v
}

internal fun beginQuizSubmission(
    submitQuiz: (Map<Int, Any>, Int, (Boolean) -> Unit) -> Unit,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    isSubmittingState: MutableState<Boolean>,
    flagIState: MutableState<Boolean>,
    answers: Map<Int, Any>,
    elapsed: Int,
    flagI: Boolean
) {
    // The flag is set before submitQuiz runs, so a second call made while a submission is in
    // flight returns here and the quiz is never sent twice.
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState)) return
    setHasTriggeredSubmission(hasTriggeredSubmissionState, true)
    setIsSubmitting(isSubmittingState, true)
    setFlagI(flagIState, flagI)
    // A failed submission re-enables submitting so it can be retried.
    submitQuiz(answers, elapsed) { success ->
        if (!success) {
            setIsSubmitting(isSubmittingState, false)

            setHasTriggeredSubmission(hasTriggeredSubmissionState, false)
        }
    }
}

private suspend fun pushQuizProgressToServer(
    data: QuizData,
    repository: QuizRepository,
    focusLossCountState: MutableState<Int>,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
    hasPendingServerSyncState: MutableState<Boolean>,
    currentAnswers: Map<Int, Any>,
    focusLossCount: Int = getFocusLossCount(focusLossCountState)
): QuizProgressSyncOutcome {
    // This is reported as terminal rather than retryable, so the caller does not mark a pending
    // sync for an attempt that is already submitted or has no token.
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState) || data.attemptToken.isBlank()) return QuizProgressSyncOutcome.TERMINAL_FAILURE
    val snapshotJson = repository.buildSerializedAnswerSnapshot(currentAnswers)
    val saved = try {
        // If the snapshot is not a JSON object, asJsonObject throws. That is treated as retryable
        // so a later sync can try again with fresh answers.
        JsonParser.parseString(snapshotJson).asJsonObject
    } catch (_: Throwable) {
        return QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
    val body = JsonObject().apply {
        // A non-numeric id becomes toIntOrNull() == null, which Gson writes as JSON null.
        addProperty("quiz_id", data.id.toIntOrNull())
        addProperty("attempt_token", data.attemptToken)
        add("saved_answers", saved)
        addProperty("focus_loss_count", focusLossCount)
        addClientDiagnostics(this, context)
    }
    return try {
        val res = RetrofitClient.instance.syncQuizProgress(body)
        val c = res.code()
        when {
            c == 401 || c == 403 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                onSessionExpired("Your session expired while the quiz was in progress. Please log in again to resume.")
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }

            c == 409 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                // A 409 means the server no longer accepts this attempt, so the stored local
                // session for it is dropped before the caller is told.
                repository.clearQuizSession(data.id, data.attemptToken)
                // The message is taken from the body's "message" field first. If the body is not
                // JSON or has no such field, the raw body text is used. A missing or blank result
                // falls back to the default text.
                val errBody = runCatching { res.errorBody()?.string() }.getOrNull()
                val message = errBody?.let {
                    runCatching { JsonParser.parseString(it).asJsonObject["message"]?.asString }.getOrNull() ?: it
                }?.takeIf { it.isNotBlank() }
                    ?: "This quiz attempt is no longer active. Please return to the dashboard."
                onQuizInvalidated(message)
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }

            c in 200..299 -> {
                setHasPendingServerSync(hasPendingServerSyncState, false)
                QuizProgressSyncOutcome.SYNCED
            }

            else -> QuizProgressSyncOutcome.RETRYABLE_FAILURE
        }
    } catch (_: Throwable) {
        // Network and parsing exceptions from the call are retryable and never reach the caller.
        QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
}

internal fun syncQuizProgressToServer(
    data: QuizData,
    scope: CoroutineScope,
    hasTriggeredSubmissionState: MutableState<Boolean>,
    repository: QuizRepository,
    focusLossCountState: MutableState<Int>,
    context: Context,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit,
    hasPendingServerSyncState: MutableState<Boolean>,
    currentAnswers: Map<Int, Any>
) {
    // This is checked before launching so no coroutine starts for a finished or tokenless attempt.
    // The push checks again because submission may start before the coroutine runs.
    if (getHasTriggeredSubmission(hasTriggeredSubmissionState) || data.attemptToken.isBlank()) return
    scope.launch {
        if (pushQuizProgressToServer(
                data=data,
                repository=repository,
                focusLossCountState=focusLossCountState,
                hasTriggeredSubmissionState=hasTriggeredSubmissionState,
                context=context,
                onSessionExpired=onSessionExpired,
                onQuizInvalidated=onQuizInvalidated,
                hasPendingServerSyncState=hasPendingServerSyncState,
                currentAnswers=currentAnswers
            ) == QuizProgressSyncOutcome.RETRYABLE_FAILURE
        ) {
            // Only a retryable failure marks a pending sync. Success, 401/403 and 409 clear the
            // flag themselves, and the early terminal return leaves it as it was.
            setHasPendingServerSync(hasPendingServerSyncState, true)
        }
    }
}
