/*
 * Builds the lazy-list item content for the user's own tools: a header row and up to three
 * clickable cards. Each card opens its tool through onOpen. The function returns a composable
 * lambda and does not compose anything itself, so the caller places the lambda inside a lazy
 * list's item scope.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolSummary

/** "Your tools" header with a "See all" button when there are more than three tools,
 *  followed by the first three tools as clickable cards. */
internal fun MyToolsSection(
    mine: List<ToolSummary>,
    onMine: () -> Unit,
    onOpen: (ToolSummary) -> Unit,
): @Composable (LazyItemScope.() -> Unit) = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionTitle("Your tools", Modifier.weight(1f))
            // "See all" appears only when some tools are hidden. Five tools show three cards plus
            // the button; exactly three tools show no button.
            if (mine.size > 3) {
                TextButton(onClick = onMine) { Text("See all") }
            }
        }
        for (t in mine.take(3)) {
            Surface(
                onClick = { onOpen(t) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surface,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
            ) { ToolTitleContent(t) }
        }
    }
}
