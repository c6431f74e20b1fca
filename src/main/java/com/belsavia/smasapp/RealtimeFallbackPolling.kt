/*
 * Calls pollRealtimeFallback every 45 seconds for a single logged-in student until the scope
 * stops.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class RealtimeFallbackPolling(
    private val pollRealtimeFallback: suspend () -> Unit,
    private val loggedInStudent: MutableState<ClassEntity?>,
) {
    // Polls only while the same student stays logged in.
    suspend operator fun invoke(scope: CoroutineScope) {
        // If there is no student or the username is blank, no polling happens.
        val username = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: return
        while (scope.isActive) {
            if (loggedInStudent.value?.username != username) return
            // The wait comes first, so the first poll runs 45 seconds after the loop starts.
            delay(45_000)
            pollRealtimeFallback()
        }
    }
}
