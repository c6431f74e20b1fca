/*
 * Suspend loader for the weekly recap: it fetches the week chosen by the offset state and writes
 * either the body or an error message into the caller's state holders.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.StudentPracticeWeeklyRecapResponse

private suspend fun LoadWeeklyRecapCoroutine(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    weekOffset: MutableState<Int>,
    recap: MutableState<StudentPracticeWeeklyRecapResponse?>
) {
    isLoading.value = true
    // Cleared first so an error from an earlier attempt does not show during this one.
    errorMessage.value = null
    try {
        val response = ApiClient.getService().getWeeklyRecap(weekOffset.value)
        val body = response.body()
        // All three must hold; a response with success false falls to the message branch.
        if (response.isSuccessful && body != null && body.success) {
            recap.value = body
        } else {
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not load your Weekly Recap."
        }
    } catch (e: Exception) {
        errorMessage.value = e.localizedMessage
            ?: "Could not load your Weekly Recap. Check your connection."
    } finally {
        // Runs after success, failure or exception, so loading always ends.
        isLoading.value = false
    }
}
