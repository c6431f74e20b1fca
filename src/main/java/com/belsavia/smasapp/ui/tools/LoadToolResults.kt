package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormResultsResponse
import app.dto.ToolSummary

// Loads the responses, then refreshes the tool; the current tool stays if that fails.
private suspend fun loadToolResults(
    role: String,
    toolId: Int,
    results: MutableState<ToolFormResultsResponse?>,
    tool: MutableState<ToolSummary?>,
) {
    // Both calls use the same client; any exception from either is swallowed by runCatching and
    // treated as no result.
    val api = apiFor(role)
    val r = runCatching { api.listToolResponses(role = role, toolId = toolId, limit = 200, offset = 0).body() }.getOrNull()
    results.value = r ?: ToolFormResultsResponse(
        ok = false, message = "Couldn't load responses. Check your connection.",
    )
    // Runs even when the response list failed, so the tool can still refresh.
    val d = runCatching { api.getToolDetails(role = role, toolId = toolId, null).body() }.getOrNull()
    tool.value = d?.tool ?: tool.value
}
