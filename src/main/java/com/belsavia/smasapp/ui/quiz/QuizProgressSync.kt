/*
 * Builds one progress request by adding the attempt fields to the caller's payload, posts it, and
 * maps the HTTP code to an outcome. Each terminal outcome first runs its callback, so the caller
 * only has to decide whether to retry.
 */
package com.belsavia.smasapp.ui.quiz

import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.network.RetrofitClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Sends the attempt's saved answers and focus-loss count to the server, on top of [payload] (the
 * client diagnostics), with the same outcomes as the quiz screen's other progress push: 401/403
 * ends the session, 409 drops the local attempt and invalidates the quiz, 2xx is synced, and
 * anything else, a network failure included, is retryable.
 */
internal suspend fun QuizRepository.syncQuizProgress(
    quizId: String,
    attemptToken: String,
    answers: Map<Int, Any?>,
    focusLosses: Int,
    payload: JsonObject,
    onSessionExpired: (String) -> Unit,
    onQuizInvalidated: (String) -> Unit
): QuizProgressSyncOutcome {
    // A blank token fails terminally before any request is made or the payload is touched.
    if (attemptToken.isBlank()) return QuizProgressSyncOutcome.TERMINAL_FAILURE
    val saved = try {
        // The answer snapshot is parsed back into JSON so it can be nested as an object; if it
        // isn't a JSON object, the push is retryable.
        JsonParser.parseString(buildSerializedAnswerSnapshot(answers)).asJsonObject
    } catch (_: Throwable) {
        return QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
    // The payload object is changed in place. A non-numeric quizId makes toIntOrNull return null,
    // which Gson stores as JSON null.
    payload.addProperty("quiz_id", quizId.toIntOrNull())
    payload.addProperty("attempt_token", attemptToken)
    payload.add("saved_answers", saved)
    payload.addProperty("focus_loss_count", focusLosses)
    return try {
        val res = RetrofitClient.getInstance().syncQuizProgress(payload)
        val c = res.code()
        when {
            c == 401 || c == 403 -> {
                onSessionExpired("Your session expired while the quiz was in progress. Please log in again to resume.")
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }
            c == 409 -> {
                // The local attempt is cleared before onQuizInvalidated runs.
                clearQuizSession(quizId, attemptToken)
                val errBody = runCatching { res.errorBody()?.string() }.getOrNull()
                val message = errBody?.let {
                    // The message comes from the error body's "message" field, else the raw body
                    // text, else the fixed line; for example {"message":"Closed"} gives "Closed".
                    runCatching { JsonParser.parseString(it).asJsonObject["message"]?.asString }.getOrNull() ?: it
                }?.takeIf { it.isNotBlank() }
                    ?: "This quiz attempt is no longer active. Please return to the dashboard."
                onQuizInvalidated(message)
                QuizProgressSyncOutcome.TERMINAL_FAILURE
            }
            // Codes outside these cases, such as 404 or 500, are retryable.
            c in 200..299 -> QuizProgressSyncOutcome.SYNCED
            else -> QuizProgressSyncOutcome.RETRYABLE_FAILURE
        }
    } catch (_: Throwable) {
        QuizProgressSyncOutcome.RETRYABLE_FAILURE
    }
}
