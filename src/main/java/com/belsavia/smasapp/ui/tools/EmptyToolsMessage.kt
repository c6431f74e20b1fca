/*
 * Picks one of four empty-list messages and shows it as a muted text row inside a lazy list.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolSummary

/** Message shown when the tool list is empty, worded by why it is empty. */
internal class EmptyToolsMessage(
    private val tools: List<ToolSummary>,
    private val mineCount: Int,
    private val filter: MutableState<String?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Order matters: the first two branches test the unfiltered tools, so the filter only
        // picks the wording once some tools exist. For example, empty tools with mineCount 2 gives
        // the approval text even under the Saved filter.
        val message = when {
            this.tools.isEmpty() && this.mineCount > 0 ->
                "No approved tools yet. Yours will show here for everyone once Super Admin approves it."
            this.tools.isEmpty() ->
                "No plugins yet. Make the first one: tap Create a plugin and start from a ready-made one. Super Admin checks every plugin before others can use it."
            else -> if (this.filter.value == "Saved") "Tap ☆ on a tool to keep it here." else "No tools match."
        }
        // 12dp of vertical padding sets the message apart from nearby rows, and its colour follows
        // the theme's onSurfaceVariant.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
