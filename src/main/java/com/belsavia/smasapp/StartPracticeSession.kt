/*
 * Asks the server to create a practice session for a class. It either opens the new session or
 * stores an error message, and in every case it clears the marker of which class is starting.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentPracticeSessionCreateRequest
import app.dto.StudentPracticeSessionResponse
import com.belsavia.smasapp.network.ApiClient

suspend fun StartPracticeSession(
    classId: String,
    onOpenSession: (Int) -> Unit,
    startError: MutableState<String?>,
    startingClassId: MutableState<String?>
) {
    try {
        val response = ApiClient.getService().createPracticeSession(
            StudentPracticeSessionCreateRequest(class_id = classId)
        )
        val body: StudentPracticeSessionResponse? = response.body()
        // A session opens only when three things hold: HTTP success, a success flag of true and a
        // non-null session id. If any one is missing, an error is shown instead.
        if (response.isSuccessful && body?.success == true && body.session_id != null) {
            onOpenSession(body.session_id)
        } else {
            // A null or blank server message is replaced by the fallback text, so this branch
            // always stores a non-blank error.
            startError.value = body?.message?.takeUnless { it.isBlank() }
                ?: "Practice isn't available for this class right now."
        }
    } catch (e: Exception) {
        // For any thrown exception, its localized message is used when present, otherwise the
        // connection hint.
        startError.value = e.localizedMessage
            ?: "Could not start practice. Check your connection."
    } finally {
        // The finally block clears the starting class on every path, including after an exception.
        startingClassId.value = null
    }
}
