/*
 * Decides whether a draft username can be used and reports it through three Compose states: a
 * status message, an availability flag and an in-progress flag. An unchanged or empty name is
 * settled locally; any other name waits briefly, then is sent to the server.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun checkUsername(
    draft: PersonalInfoDraft,
    currentUsername: String,
    usernameStatus: MutableState<String?>,
    usernameAvailable: MutableState<Boolean?>,
    checkingUsername: MutableState<Boolean?>,
) {
    val normalized = draft.username.trim()
    // Trimming first means " alice " still counts as the current name "alice".
    if (normalized == currentUsername) {
        usernameStatus.value = "Current username"
        usernameAvailable.value = true
        checkingUsername.value = false
        return
    }
    if (normalized.isEmpty()) {
        usernameStatus.value = null
        usernameAvailable.value = false
        checkingUsername.value = false
        return
    }

    // Debounce typing before asking the server.
    delay(350)
    checkingUsername.value = true
    try {
        val response = ApiClient.getService().checkUsername(normalized)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            usernameAvailable.value = body.available
            usernameStatus.value = if (body.available) "Available" else "Username already taken"
        } else {
            usernameAvailable.value = false
            usernameStatus.value = "Could not verify username"
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        usernameAvailable.value = false
        usernameStatus.value = "Could not verify username"
    } finally {
        // Clears the in-progress flag on every outcome, cancellation included.
        checkingUsername.value = false
    }
}
