/*
 * Turns a click on a tool's favorite control into a no-argument action.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ToolSummary

// Flips the tool's favorite state locally, then launches the favorite update.
class ToggleFavoriteAction(private val favoriteOverrides: SnapshotStateMap<String, Boolean>, private val tool: ToolSummary, private val favorite: Boolean, private val scope: CoroutineScope, private val role: String) : () -> Unit {
    override fun invoke() {
        // The override is keyed by the tool id as a string and set to the inverse of favorite.
        // toggleFavorite still receives the old value.
        favoriteOverrides.put(tool.id.toString(), !favorite); scope.launch { toggleFavorite(role, tool, favorite) }
    }
}
