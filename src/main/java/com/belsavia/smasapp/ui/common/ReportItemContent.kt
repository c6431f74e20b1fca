/*
 * Lays out one reported post or comment as a column of text lines followed by two moderation
 * buttons. Blank author names and blank bodies are replaced with generic wording. The button is
 * enabled only while busyKey is null. busyKey, error, scope, the moderate and onModerated
 * callbacks, the item and this card's key all go to ModerateActionLauncher. ModerateButtonLabel
 * receives the key and the busy state, so the label can depend on which card is busy.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.common.ModerateActionLauncher
import kotlinx.coroutines.CoroutineScope
import app.dto.ClassContentReportItem

// Card content for one open report: author line, text excerpt, reasons,
// up to three quoted details and the remove/keep buttons.
@Composable
internal fun reportItem(item: ClassContentReportItem, moderate: (String, String, ClassContentReportItem) -> Unit, onModerated: (String, String) -> Unit, busyKey: MutableState<String?>, error: MutableState<String?>, scope: CoroutineScope, key: String) {
    val author = item.authorName
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // A kind of "comment" reads "Comment" and any other kind reads "Post"; a blank author
        // reads "a student".
        Text(
            text = "${if (item.kind == "comment") "Comment" else "Post"} by ${if (author.isBlank()) "a student" else author}",
            fontWeight = FontWeight.Medium,
        )
        // Long text is cut to four lines with an ellipsis, and blank text shows a placeholder.
        Text(
            text = item.text.ifBlank { "(photo or video only)" },
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
        )
        // The reasons are joined with the default ", " separator, each one mapped through
        // ReportLabelFormatter.
        Text(
            text = item.reasons.joinToString(transform = ReportLabelFormatter),
            color = moderationRed(),
            style = MaterialTheme.typography.labelLarge,
        )
        // At most the first three details are shown; an empty list shows none.
        for (line in item.details.take(3)) {
            Text(text = "“$line”", style = MaterialTheme.typography.bodyMedium)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // action is the value handed to the launcher, and label is the visible button text.
            for ((action, label) in listOf("remove" to "Remove", "keep" to "Keep")) {
                // The same busyKey is shared by every card, so any non-null value disables both
                // buttons on all cards.
                val enabled = busyKey.value == null
                // Only Remove gets moderationRed as its content color; Keep uses the default
                // button colors.
                val colors = if (action == "remove") {
                    ButtonDefaults.buttonColors(contentColor = moderationRed())
                } else {
                    ButtonDefaults.buttonColors()
                }
                Button(
                    onClick = ModerateActionLauncher(key, scope, busyKey, error, moderate, item, action, onModerated),
                    enabled = enabled,
                    colors = colors,
                ) {
                    ModerateButtonLabel(key, label, busyKey)
                }
            }
        }
    }
}
