package com.belsavia.smasapp.ui.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ToolSummary

// Flips the tool's favorite state locally, then launches the favorite update.
class ToggleFavoriteAction(private val favoriteOverrides: b0.x_2<String, Boolean>, private val tool: ToolSummary, private val favorite: Boolean, private val scope: CoroutineScope, private val role: String) : () -> Unit {
    override fun invoke() {
        // The local override is set first so the UI flips at once, before the launched update
        // finishes.
        favoriteOverrides.put(tool.id, !favorite); scope.launch(block = ToggleFavoriteCoroutine(role, tool, favorite))
    }
}
