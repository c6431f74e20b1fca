/*
 * Turns a pending form link into a tool id and pushes a run for it onto the navigation stack. If
 * that fails, it stores a message for the user instead. The pending link is cleared before the
 * request, so each link is tried only once, even when the request fails.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.ErrorBody
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.openFormLinkCoroutine(
    pendingLink: String?,
    role: String,
    stack: SnapshotStateList<Run>,
) {
    // With no pending link there is nothing to do.
    val link = pendingLink ?: return
    ToolsState.setPendingLink(null)
    val response = runCatching {
        apiFor(role).getToolByLink(
            role,
            link
        )
    }.getOrNull()
    val body = response?.body()
    val targetId = body?.toolId
    if (body != null && body.success && targetId != null) {
        ToolsState.setLinkMessage(null)
        stack.add(Run(targetId, link))
    } else {
        // Prefer the server's error message, if the error body carries one
        val message = response?.errorBody()?.let { errorBody ->
            val json = errorBody.string()
            // Unparseable JSON yields null, which falls back to the generic message below.
            runCatching { gson.fromJson(json, ErrorBody::class.java)?.message }.getOrNull()
        }
        ToolsState.setLinkMessage(message ?: "Couldn't open that form link. Check your connection.")
    }
}
