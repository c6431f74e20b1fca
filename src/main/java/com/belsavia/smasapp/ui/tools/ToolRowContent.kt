/*
 * Renders one tool list row: a rounded 44dp icon tile, a text column that takes the remaining
 * width, and an optional favorite button. The title comes straight from the ToolSummary, while
 * subtitle() builds the second line. Templates this build lacks get an update prompt. Tools
 * without a form show only the built title, and form tools also show their identity type, closing
 * label and answered mark, joined by " · ".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.ToolSummary

class ToolRowContent(
    private val onFavorite: (() -> Unit)?,
    private val tool: ToolSummary,
    private val favorite: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(Color.Gray.copy(alpha = 0.6f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = toolIcon(tool.icon), contentDescription = null, tint = inkColor())
            }
            // Weight 1f lets the text column fill the space left by the tile and button, so long
            // titles ellipsize after two lines.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = tool.title,
                    color = inkColor(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = subtitle(),
                    color = mutedColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The favorite button appears only when a callback is supplied; a null callback leaves
            // no button at all.
            if (onFavorite != null) {
                IconButton(onClick = onFavorite) {
                    // The content object is created on each composition and invoked immediately,
                    // and it reflects the current favorite flag.
                    FavoriteButtonContent(favorite = favorite).invoke()
                }
            }
        }
    }

    private fun subtitle(): String {
        // This check comes first, so a tool with an unknown template never reaches the form fields
        // and always gets the update prompt.
        if (tool.template !in ToolUtils.templatesAvailable) {
            return "${ToolUtils.templateDisplayName(tool.template)} · update SMAS to open"
        }
        // When there is no form, the subtitle is only the built title, with no type, closing label
        // or answered mark.
        val f = tool.form ?: return ToolUtils.buildToolTitle(tool.template, tool.subject, tool.groupName)
        val answered = if (f.answered) "✓ Answered" else null
        // Any identityMode other than exactly "anonymous" is labelled "Named".
        val type = if (f.identityMode == "anonymous") "Anonymous" else "Named"
        // The clock is read each time subtitle() runs during composition, so the label reflects
        // the time of that composition.
        val closes = formatClosesLabel(f.closes_at, f.status, System.currentTimeMillis())
        // listOfNotNull drops answered when it is false, and drops closes when formatClosesLabel
        // returns null. For example, title "T", named, no closing label and answered gives "T ·
        // Named · ✓ Answered".
        return listOfNotNull(
            ToolUtils.buildToolTitle(tool.template, tool.subject, tool.groupName),
            type,
            closes,
            answered
        ).joinToString(" · ")
    }
}
