/*
 * Sends a tool request change to the API chosen for the role. It then posts a notice that is
 * either the done message or an error, and bumps the refresh counter.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolFormLiveLinkRequest
import kotlinx.coroutines.CoroutineScope

internal class ToolRequestCoroutine2(
    private val done: String,
    private val role: String,
    private val toolId: Int,
    private val request: ToolFormLiveLinkRequest,
    private val notice: MutableState<Pair<String, Boolean>?>,
    private val refresh: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown error, a null body or a false body.ok all count as failure.
        val ok = runCatching {
            val body = apiFor(role).changeToolRequest(role, toolId, request).body()
            body != null && body.ok
        }.getOrDefault(false)
        val message = if (ok) done else "Couldn't change it. Check your connection."
        notice.value = Pair(message, ok)
        // The counter is incremented whether or not the change succeeded.
        refresh.intValue = refresh.intValue + 1
    }
}
