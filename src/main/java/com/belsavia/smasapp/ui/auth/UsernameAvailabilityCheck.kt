/*
 * Validates a username and asks the server whether it is free, writing the outcome into shared
 * Compose states for a form to display. Each call first clears both messages, then resolves to one
 * of these: cleared, too short, available, taken, or could not verify.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.delay

class UsernameAvailabilityCheck(
    private val successMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val username: MutableState<String>,
    private val usernameStatus: MutableState<String?>,
    private val usernameAvailable: MutableState<Boolean>,
    private val checkingUsername: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        successMessage.value = null
        errorMessage.value = null
        // Surrounding spaces are ignored, so "  ab " becomes "ab", has length 2 and gets the
        // too-short message without any network call.
        val trimmed = username.value.trim()
        if (trimmed.isBlank()) {
            usernameStatus.value = null
            usernameAvailable.value = false
            checkingUsername.value = false
            return
        }
        // Short names are rejected on the device, so only names of three or more characters ever
        // reach the server.
        if (trimmed.length < 3) {
            usernameStatus.value = "Use at least 3 characters"
            usernameAvailable.value = false
            checkingUsername.value = false
            return
        }
        // The delay is cancellable, so if the calling coroutine is cancelled during this 350 ms
        // wait, no request is sent.
        delay(350)
        // The checking flag is raised only after the wait, so the spinner does not show for input
        // that is about to be replaced.
        checkingUsername.value = true
        try {
            val result = ApiClient.service.checkUsernameAvailability(trimmed)
            val body = result.body()
            // A non-success response or an empty body counts as unverified and is never treated as
            // available.
            if (result.isSuccessful && body != null) {
                usernameAvailable.value = body.available
                usernameStatus.value = if (body.available) {
                    "Username is available"
                } else {
                    "Username already taken"
                }
            } else {
                usernameAvailable.value = false
                usernameStatus.value = "Could not verify username"
            }
        } catch (e: Exception) {
            usernameAvailable.value = false
            usernameStatus.value = "Could not verify username"
        } finally {
            // This runs on success, on a caught failure and on cancellation alike, so the checking
            // flag cannot stay stuck at true.
            checkingUsername.value = false
        }
    }
}
