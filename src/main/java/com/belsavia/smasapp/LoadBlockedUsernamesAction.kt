/*
 * Fetches the signed-in user's block list and replaces the shared set with normalized usernames.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient

internal suspend fun loadBlockedUsernamesAction(
    username: String,
    blockedUsernames: MutableState<Set<String>>
) {
    // With no signed-in user, no request is made.
    if (username.isBlank()) return
    try {
        val response = ApiClient.getService().listBlockedUsers()
        val body = response.body()
        // A non-success response also leaves the set unchanged. Names are trimmed and lowercased
        // so that lookups ignore case.
        if (response.isSuccessful && body?.success == true) {
            blockedUsernames.value = body.blocked
                .map { it.username.trim().lowercase() }
                .toSet()
        }
    } catch (e: Exception) {
        // Failures leave the blocked list unchanged.
    }
}
