/*
 * Sends a block or unblock request for one peer, updates the shared blocked set on success and
 * reports each outcome with a toast. Callers pass Compose states, so the set, the busy flag and
 * the pending confirmation change where the UI observes them. The request names the peer by
 * `peer`, while the local set is keyed by `peerKey`.
 */
package com.belsavia.smasapp

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.StudentBlockRequest
import app.encoders.JsonParser
import com.belsavia.smasapp.network.ApiClient

private suspend fun PeerBlockToggleCoroutine(
    peer: String,
    unblocking: Boolean,
    peerKey: String,
    context: Context,
    blockedUsernames: MutableState<Set<String>>,
    isChangingBlock: MutableState<Boolean>,
    blockConfirmFor: MutableState<String?>
) {
    try {
        // The flag is inverted, so unblocking=true sends block=false.
        val response = ApiClient.getService().blockUsers(StudentBlockRequest(targetUsername = peer, block = !unblocking))
        val http = response.raw()
        val body = response.body()
        // Success needs both an HTTP success code and isSuccess true in the body. A null body
        // counts as failure.
        if (http.isSuccessful && body?.isSuccess == true) {
            // Assigns a new set so observers recompose. Adding a key already present, or removing
            // an absent one, leaves the contents unchanged.
            blockedUsernames.value = if (unblocking) blockedUsernames.value - peerKey else blockedUsernames.value + peerKey
            Toast.makeText(context, body.message ?: if (unblocking) "Unblocked." else "Blocked.", Toast.LENGTH_SHORT).show()
        } else {
            val raw = runCatching { response.errorBody()?.string() }.getOrNull()
            val serverMsg = raw?.let {
                // Uses the top-level string "message" only. Non-JSON, a non-object or a missing
                // field yields null, which falls back to the text with the status code, such as
                // "(403)".
                runCatching { JsonParser.parseString(it).asJsonObject.get("message")?.asString }.getOrNull()
            }
            Toast.makeText(context, serverMsg ?: "Couldn't change it (${http.code}).", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Any exception from the call or parsing leaves the blocked set untouched.
        Toast.makeText(context, "Couldn't reach the server. Try again.", Toast.LENGTH_SHORT).show()
    } finally {
        // Runs after success, failure and exception alike, releasing the busy flag and closing the
        // confirmation.
        isChangingBlock.value = false
        blockConfirmFor.value = null
    }
}
