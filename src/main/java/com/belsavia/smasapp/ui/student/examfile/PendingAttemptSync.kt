/*
 * Goes through one user's stored attempts and re-sends the result code of every submitted attempt
 * not yet marked sent, saving the server's answer as a send state and message. The attempts are
 * copied with toList first, because saveAttempt rewrites the stored map while the loop runs.
 */
package com.belsavia.smasapp.ui.student.examfile

import android.content.Context
import com.belsavia.smasapp.network.ApiClient
import com.google.gson.JsonParser
import app.dto.OfflineExamResultUpload
import java.util.concurrent.CancellationException

/** Best-effort upload of submitted attempts whose results were not sent yet. */
suspend fun pendingAttemptSync(username: String, context: Context) {
    if (username.isBlank()) return
    val store = ExamFileStore(context, username)
    for (pending in store.loadAttempts().values.toList()) {
        // Skipped: attempts that are not submitted, attempts with no result code, and attempts
        // already sent.
        if (pending.status != "submitted" || pending.resultCode.isBlank() || pending.sendState == "sent") continue
        try {
            val response = ApiClient.getService().submitStudentOfflineResult(OfflineExamResultUpload(pending.resultCode))
            // Fall back to the error body when the response carries no JSON body.
            val json = response.body() ?: runCatching {
                JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
            }.getOrNull()
            val message = json?.get("message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            // Examples: 200 gives sent, 202 gives pending, 409 gives refused, and 401, 429 or 503
            // give waiting.
            val state = when {
                response.isSuccessful && response.code() == 200 -> "sent"
                response.code() == 202 -> "pending"
                response.code() in 400..499 && response.code() != 401 && response.code() != 408 && response.code() != 429 -> "refused"
                else -> "waiting"
            }
            store.saveAttempt(
                pending.copy(
                    sendState = state,
                    sendMessage = if (state == "sent") "" else message,
                )
            )
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so that the coroutine actually stops instead of being
            // swallowed by the catch below it.
            throw cancelled
        } catch (error: Exception) {
            // Any other error ends the whole run, so later attempts wait for the next call.
            return
        }
    }
}
