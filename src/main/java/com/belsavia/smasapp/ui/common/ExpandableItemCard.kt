/*
 * Draws one announcement as a row with a tinted megaphone icon, a bold title, a message cut to
 * four lines with an ellipsis, and a trailing button that calls onDismiss. The caller owns the
 * expanded and overflows states. The card reads them, passes both to the text-layout handler, and
 * passes expanded to the toggle action. The Show more/Show less button shows only while one of the
 * two is true.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.PlatformAnnouncement

class ExpandableItemCard(
    private val accent: Color,
    private val onDismiss: () -> Unit,
    private val item: PlatformAnnouncement,
    private val expanded: MutableState<Boolean>,
    private val overflows: MutableState<Boolean>,
    private val content: Color,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low flag bits equal 2 (no argument reported changed) and the composer may skip,
        // the earlier output is kept and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Row(modifier = Modifier.padding(start = 12.dp, top = 10.dp, bottom = 6.dp)) {
            Icon(
                imageVector = Icons.Outlined.Campaign,
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp).size(22.dp),
                tint = accent,
            )
            Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
                Text(text = item.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                // collapsed messages are cut after four lines
                val maxLines = if (expanded.value) Int.MAX_VALUE else 4
                Text(
                    text = item.message,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = maxLines,
                    modifier = Modifier.padding(top = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = remember(expanded, overflows) { OverflowResultHandler(expanded, overflows) },
                )
                // Checking expanded as well keeps the button after expanding, since unlimited
                // maxLines may leave no overflow, so the message can still be collapsed.
                if (overflows.value || expanded.value) {
                    TextButton(onClick = remember(expanded) { ToggleExpandedAction(expanded) }) {
                        Text(text = if (expanded.value) "Show less" else "Show more", style = MaterialTheme.typography.labelMedium, color = content)
                    }
                }
            }
            IconButton(onClick = onDismiss) {
                // Reminders get a check icon described as "Done" and other kinds a close icon
                // described as "Dismiss"; both run the same onDismiss.
                val iconDesc = if (item.kind == AnnouncementKind.REMINDER) "Done" else "Dismiss"
                Icon(imageVector = if (item.kind == AnnouncementKind.REMINDER) Icons.Filled.Check else Icons.Filled.Close,
                    contentDescription = iconDesc)
            }
        }
    }
}
