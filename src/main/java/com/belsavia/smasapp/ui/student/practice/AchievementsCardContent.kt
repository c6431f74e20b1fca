/*
 * Draws a tappable card that opens achievements: an accent-bordered card with a tinted icon
 * square, a title, a one-line subtitle and a trailing icon in one row. The whole row calls onOpen
 * when tapped. Colors come from LocalThemeColors and spacing, shapes, border and type styles from
 * LocalStudentTokens, so the card must be composed under providers of both. The subtitle shows
 * countLabel when one is given and a fixed prompt otherwise.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.ui.student.theme.LocalThemeColors
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun MoreTeachingAreasCard(
    countLabel: String?,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = LocalThemeColors.current
    Card(
        modifier = modifier,
        shape = tokens.shapes.card,
        border = BorderStroke(tokens.border.width, colors.accent),
    ) {
        // clickable comes before padding in the chain, so the tap area also covers the padding,
        // and heightIn keeps the row at least 56dp tall even when both texts are short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable(onClick = onOpen)
                .padding(horizontal = tokens.spacing.cardPadding, vertical = tokens.spacing.rowPadding),
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(colors.accent.copy(alpha = 0.18f), tokens.shapes.iconBox),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services skip this icon and the
                // title text carries the meaning.
                Icon(
                    imageVector = W4.Y4_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.accent,
                )
            }
            // weight(1f) gives the text column all width left after the fixed 36dp square and the
            // trailing icon, which keeps the trailing icon at the end edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Achievements",
                    color = colors.text,
                    style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                )
                // Only null triggers the fallback; a non-null but blank countLabel is shown as it
                // is.
                val label = countLabel ?: "See the badges you've earned"
                Text(
                    text = label,
                    color = colors.textSecondary,
                    style = tokens.type.caption,
                )
            }
            Icon(
                imageVector = W4.X3_2.a(),
                contentDescription = null,
                tint = colors.iconMuted,
            )
        }
    }
}
