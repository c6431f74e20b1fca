/*
 * Draws each recent practice session as one row inside an existing Column, because the content is
 * an invoke operator on ColumnScope. Each row has an icon tile, a title with an optional detail
 * line, and an optional trailing column of accuracy and date labels. Colours come from
 * ThemeColors, and spacing, shapes and text styles come from StudentTokens. An empty list draws
 * nothing.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.practice.RecentPracticeSessionRow
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import icons.PracticeIcons

class PracticeRowsCardContent(private val rows: List<RecentPracticeSessionRow>, private val colors: ThemeColors, private val tokens: StudentTokens)
{
    /**
     * This needs a ColumnScope receiver, so it can only be called from inside a Column's content
     * lambda.
     */
    @Composable
    operator fun ColumnScope.invoke()
    {
        rows.forEachIndexed { index: Int, row: RecentPracticeSessionRow ->
            if (index > 0) HorizontalDivider(color = colors.divider)
            // Each row is at least 56dp tall, and its padding and item gaps come from the token
            // spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .padding(horizontal = tokens.spacing.horizontal, vertical = tokens.spacing.vertical),
                horizontalArrangement = Arrangement.spacedBy(tokens.spacing.itemGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is a 36dp tile with the small token shape, and it centres a 20dp icon.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(colors.iconBackground, tokens.shapes.small),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = PracticeIcons.rowIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colors.iconTint,
                    )
                }
                // Weight 1f gives this column all the width the icon tile and trailing labels
                // leave over. A long title or detail then ellipsizes on one line instead of
                // pushing the labels out of the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = row.title,
                        style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                        color = colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A blank detail is skipped entirely, so the row shows only its title.
                    if (row.detail.isNotBlank()) {
                        Text(
                            text = row.detail,
                            style = tokens.type.caption,
                            color = colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The trailing column is emitted only when at least one label is non-null. Each
                // label is then shown on its own, with the bold accuracy above the accent-coloured
                // date.
                if (row.accuracyLabel != null || row.dateLabel != null) {
                    Column(horizontalAlignment = Alignment.End) {
                        if (row.accuracyLabel != null) {
                            Text(
                                text = row.accuracyLabel,
                                style = tokens.type.body.copy(fontWeight = FontWeight.Bold),
                                color = colors.textPrimary,
                                maxLines = 1,
                            )
                        }
                        if (row.dateLabel != null) {
                            Text(
                                text = row.dateLabel,
                                style = tokens.type.caption,
                                color = colors.accent,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
