/*
 * Lays out the inside of one class card as a row: a square accent tile showing the initial, a text
 * column that fills the leftover width, and a trailing chevron. The subject, educator and schedule
 * lines appear only when their text is non-blank. A row of status chips appears only when some
 * status applies. The caller passes in theme tokens and colours that are already resolved, so this
 * function does no theme lookup of its own.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Dropped outranks the other statuses: a dropped class shows only the Dropped chip, even when
 * isCurrent is true or openCount is above zero.
 */
@Composable
internal fun ClassItemCardContent(
    tokens: StudentTokens,
    accentBg: Color,
    colors: ThemeColors,
    initial: String,
    accentFg: Color,
    className: String,
    subjectSection: String,
    educatorName: String,
    schedule: String?,
    isDropped: Boolean,
    isCurrent: Boolean,
    openCount: Int
) {
    Row(
        modifier = Modifier.padding(tokens.spacing.cardPadding),
        verticalAlignment = Alignment.Top
    ) {
        // The background comes after size in the modifier chain, so the accent fill and iconTile
        // shape cover exactly the 44dp square.
        Box(
            modifier = Modifier.size(Dp(44f)).background(accentBg, tokens.shapes.iconTile),
            contentAlignment = Alignment.Center
        ) {
            Text(initial, color = accentFg, style = tokens.type.headline.copy(fontWeight = FontWeight.Bold))
        }
        Spacer(Modifier.width(tokens.spacing.contentGap))
        // weight(1f) gives the column all the width left after the tile, gap and chevron, so long
        // text ellipsizes instead of pushing the chevron off the card.
        Column(
            Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.spacedBy(Dp(2f))
        ) {
            // A blank class name falls back to the literal "Class", so the title line is never
            // empty. It may wrap to two lines before ellipsizing.
            Text(
                className.ifBlank { "Class" },
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = tokens.type.title
            )
            if (subjectSection.isNotBlank()) Text(
                subjectSection,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.body
            )
            if (educatorName.isNotBlank()) Text(
                educatorName,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.caption
            )
            val sched = schedule
            // A null or blank schedule hides the whole clock-icon row, not just the text.
            if (!sched.isNullOrBlank()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Schedule, null, Modifier.size(Dp(14f)), tint = colors.textMuted)
                    Spacer(Modifier.width(Dp(4f)))
                    Text(
                        sched,
                        color = colors.textMuted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = tokens.type.caption
                    )
                }
            }
            // The gap and chip row are added only when at least one chip could show. For example,
            // isDropped=false, isCurrent=false and openCount=0 adds nothing and leaves no stray
            // spacing. isDropped=true with isCurrent=true passes this check, but only the Dropped
            // chip is drawn.
            if (isDropped || isCurrent || openCount > 0) {
                Spacer(Modifier.height(tokens.spacing.sectionGap))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(tokens.spacing.chipGap),
                    verticalAlignment = Alignment.Top
                ) {
                    if (isDropped) StatusChip("Dropped", StatusTone.ERROR)
                    if (isCurrent && !isDropped) StatusChip("Current class", StatusTone.PRIMARY)
                    // openCount=3 renders "3 open". Zero or negative counts produce no chip.
                    if (openCount > 0 && !isDropped) StatusChip("$openCount open", StatusTone.WARNING)
                }
            }
        }
        // The start padding separates the chevron from the weighted text column, which would
        // otherwise run right up against it.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            null,
            Modifier.padding(start = tokens.spacing.sectionGap),
            tint = colors.textMuted
        )
    }
}
