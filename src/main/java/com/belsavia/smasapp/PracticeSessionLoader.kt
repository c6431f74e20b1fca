/*
 * Loads one student practice session and mirrors the request's progress into caller-owned state.
 * The loading flag brackets the call, and the error is cleared first. A success stores the session
 * and resets the feedback and the three answer inputs. Anything else leaves the previous session
 * and answers as they were and sets an error message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeSessionResponse
import com.belsavia.smasapp.network.ApiClient

internal suspend fun loadPracticeSession(
    sessionId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    session: MutableState<StudentPracticeSessionResponse?>,
    lastFeedback: MutableState<StudentPracticeAnswerResponse?>,
    mcqSelection: MutableState<Int?>,
    textAnswer: MutableState<String>,
    enumerationAnswers: MutableState<List<String>>,
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        val result = ApiClient.getService().getPracticeSession(sessionId)
        val body = result.body()
        // This requires both an HTTP success and success == true in the body, so a null body
        // counts as a failure.
        if (result.isSuccessful && body?.success == true) {
            session.value = body
            lastFeedback.value = null
            mcqSelection.value = null
            textAnswer.value = ""
            enumerationAnswers.value = emptyList()
        } else {
            // A blank server message falls back to the generic text.
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not load this practice session."
        }
    } catch (e: Exception) {
        errorMessage.value = e.localizedMessage ?: "Could not load this practice session. Check your connection."
    } finally {
        isLoading.value = false
    }
}
