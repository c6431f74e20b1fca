/*
 * Fetches up to 20 practice-history sessions and reports the loading flag, the error text and the
 * resulting list through the caller's mutable states.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentPracticeHistoryItem

internal suspend fun loadPracticeHistory(
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    sessions: androidx.compose.runtime.MutableState<List<StudentPracticeHistoryItem>>
) {
    isLoading.value = true
    // Only the error is cleared here, so sessions from an earlier load stay visible until new data
    // replaces them.
    errorMessage.value = null
    try {
        val response = ApiClient.getService().getPracticeHistory(limit = 20)
        val body = response.body()
        // A successful HTTP status alone is not enough, because the body must also report success;
        // a null or blank server message falls back to the default text.
        if (response.isSuccessful && body?.success == true) {
            sessions.value = body.sessions
        } else {
            errorMessage.value = body?.message?.takeUnless { it.isBlank() }
                ?: "Could not load your practice history."
        }
    } catch (e: Exception) {
        errorMessage.value = e.localizedMessage
            ?: "Could not load your practice history. Check your connection."
    } finally {
        // This runs on success, failure and exception alike, so the loading flag is never left
        // set.
        isLoading.value = false
    }
}
