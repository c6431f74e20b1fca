/*
 * Lays out the inside of an assessment card: a 40dp tile with a quiz icon, a weighted text column,
 * a status chip and a chevron, all vertically centred. The row is at least 64dp tall. A blank
 * title falls back to "Assessment", while meta and the status detail line appear only when
 * non-blank. The chip's label and tone come straight from the AssessmentStatus passed in.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
internal fun ClassStatusCardContent(
    tokens: StudentTokens,
    colors: ThemeColors,
    status: AssessmentStatus,
    title: String,
    meta: String
) {
    // Padding follows fillMaxWidth and heightIn in the chain, so it sits inside the 64dp minimum
    // rather than adding to it. spacedBy puts the same contentGap between tile, text, chip and
    // chevron.
    Row(
        modifier = Modifier.fillMaxWidth(1f).heightIn(min = Dp(64f))
            .padding(horizontal = tokens.spacing.cardPadding, vertical = tokens.spacing.contentGap),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.contentGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(Dp(40f)).background(colors.primaryContainer, tokens.shapes.iconTile),
            contentAlignment = Alignment.Center
        ) { Icon(Icons.Filled.Quiz, null, Modifier.size(Dp(22f)), tint = colors.primary) }
        // The weight lets the chip and chevron keep their natural widths, while the text column
        // shrinks and ellipsizes.
        Column(
            Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(Dp(2f))
        ) {
            // The title may wrap to two lines, in semibold body style. The meta and detail lines
            // below stay at one line each.
            Text(
                title.ifBlank { "Assessment" },
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold)
            )
            if (meta.isNotBlank()) Text(
                meta,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.caption
            )
            // Detail line when present
            if (status.detail.isNotBlank()) {
                Text(
                    status.detail,
                    color = colors.textMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = tokens.type.caption
                )
            }
        }
        // Status pill and trailing chevron
        StatusChip(label = status.label, tone = status.tone)
        // No content description is given, so the chevron is decorative and only signals that the
        // card opens something.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = colors.textMuted)
    }
}
