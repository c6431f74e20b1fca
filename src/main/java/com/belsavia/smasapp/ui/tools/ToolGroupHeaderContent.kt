/*
 * Draws one group header row. The group's text, or a dash when it is blank, fills the spare width,
 * and a pill-shaped badge drawn by QuantityLabel appears at the right only when the group's count
 * is above one.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolFormAnswerGroup

private class ToolGroupHeaderContent(private val group: ToolFormAnswerGroup) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Row(
            modifier = Modifier.padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the text take all the space the badge leaves, which pushes the badge
            // to the row's end.
            Text(
                text = if (group.text.isBlank()) "—" else group.text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Groups with a count of 1 or less get no badge.
            if (group.count > 1) {
                // A 999 dp corner radius exceeds half the height, which gives fully rounded ends.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = getFormAccent(),
                ) { QuantityLabel(group) }
            }
        }
    }
}
