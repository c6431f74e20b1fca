/*
 * Draws one topic draft as a card. The top row has a tinted circle with its position label, the
 * topic name with an optional detail line, and an hours chip. Below it is a toolbar for moving,
 * editing and deleting. The card never changes the draft itself: every action goes to a callback.
 * The caller decides through canMoveUp and canMoveDown whether each move button is enabled, for
 * example by disabling up for the first draft.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
fun ColumnScope.TosDraftItemCard(
    draft: TosTopicDraft,
    index: Int,
    onDelete: () -> Unit,
    onMoveUp: () -> Unit,
    canMoveUp: Boolean,
    onMoveDown: () -> Unit,
    canMoveDown: Boolean,
    onEdit: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = 14.dp,
            top = 12.dp,
            end = 14.dp,
            bottom = 4.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Surface(
                modifier = Modifier.size(26.dp),
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(
                    alpha = 0.12f
                ),
            ) {
                // index is passed unchanged to TosIndexLabel, so any zero- or one-based display is
                // decided there.
                TosIndexLabel(index)
            }
            // weight(1f) gives the text column the width left after the 26 dp circle and the chip,
            // so a long name ellipsizes instead of pushing the chip off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = draft.topicName.ifBlank { "Untitled topic" },
                    color = AdminColors.primaryTextColor(),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Competency is preferred, and the course outcome shows only when competency is
                // blank; when both are blank, the line is left out.
                val metaLine = draft.competency.ifBlank { draft.courseOutcome }
                if (metaLine.isNotBlank()) {
                    Text(
                        text = metaLine,
                        color = AdminColors.secondaryTextColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            SelectableChip(
                formatHoursLabel(draft.hoursText.trim().toDoubleOrNull() ?: 0.0),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same flag also goes to the icon content, so the icon is drawn knowing
                // whether the button is disabled.
                IconButton(onClick = onMoveUp, enabled = canMoveUp) {
                    MoveUpIconContent(canMoveUp)
                }
                IconButton(onClick = onMoveDown, enabled = canMoveDown) {
                    TosMoveDownIcon(canMoveDown)
                }
                IconButton(onClick = onEdit) {
                    ToolbarIcon("✏\uFE0F", "Edit")
                }
            }
            // SpaceBetween pushes delete to the far end, away from the move and edit buttons.
            IconButton(onClick = onDelete) {
                ToolbarIcon("\uD83D\uDDD1\uFE0F", "Delete")
            }
        }
    }
}
