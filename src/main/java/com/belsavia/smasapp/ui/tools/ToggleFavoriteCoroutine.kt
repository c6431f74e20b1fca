package com.belsavia.smasapp.ui.tools

import app.dto.ToolFavoriteRequest
import app.dto.ToolSummary

/**
 * Sends the inverse of [favorite] as the favorite flag of [tool] for [role].
 */
internal suspend fun toggleFavorite(role: String, tool: ToolSummary, favorite: Boolean) {
    // Failures are ignored.
    runCatching {
        // Any exception here, including one from apiFor, is swallowed by runCatching.
        val api = apiFor(role)
        api.setToolFavorite(role, tool.id, ToolFavoriteRequest(!favorite))
    }
}
