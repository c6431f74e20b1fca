/*
 * Asks the API to set the favorite flag to the opposite of isFavorite, then calls onChanged even
 * if the request failed.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFavoriteRequest

class ToggleFavoriteCoroutine2(private val onChanged: () -> Unit, private val role: String, private val toolId: Int, private val isFavorite: Boolean) {
    suspend fun run() {
        runCatching { apiFor(role).setToolFavorite(role, toolId, ToolFavoriteRequest(!isFavorite)) }
        onChanged()
    }
}
