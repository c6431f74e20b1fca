/*
 * Shows the student's practice stats in a bordered card. Three equal tiles for streak, total XP
 * and level sit in a row with dividers between them. An optional level progress bar and caption
 * follow the tiles. Every input is nullable. A null stat is passed to its tile as a null value,
 * and totalXp goes through formatCount only when present. The progress block appears only when
 * both the fraction and its label are supplied.
 */
package com.belsavia.smasapp.ui.student.practice

import com.belsavia.smasapp.ui.student.theme.LocalThemeColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.home.formatCount

@Composable
private fun PracticeScoreCard(
    streakDays: Int?,
    totalXp: Int?,
    level: Int?,
    levelProgress: Float?,
    levelProgressLabel: String?,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = LocalThemeColors.current
    Card(
        modifier = modifier,
        shape = tokens.shapes.card,
        border = BorderStroke(tokens.border.width, colors.divider),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = tokens.spacing.cardPadding,
                vertical = tokens.spacing.gap,
            ),
        ) {
            // Three equal stat tiles separated by thin dividers
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each tile has weight(1f), so the three tiles split the width left after the two
                // dividers equally.
                PracticeStatTile(
                    icon = X5.a_2.a(),
                    value = streakDays?.toString(),
                    label = "Day Streak",
                    tint = colors.streak,
                    background = colors.streakSoft,
                    modifier = Modifier.weight(1f),
                )
                PracticeDivider()
                PracticeStatTile(
                    icon = W4.x4_2.a(),
                    value = totalXp?.let(::formatCount),
                    label = "Total XP",
                    tint = colors.xp,
                    background = colors.xpSoft,
                    modifier = Modifier.weight(1f),
                )
                PracticeDivider()
                PracticeStatTile(
                    icon = Y4.H0_2.a(),
                    value = level?.toString(),
                    label = "Level",
                    tint = colors.level,
                    background = colors.levelSoft,
                    modifier = Modifier.weight(1f),
                )
            }
            // Both values must be non-null. A progress value without a label, or a label without a
            // value, hides the spacer, the bar and the caption together.
            if (levelProgress != null && levelProgressLabel != null) {
                Spacer(modifier = Modifier.height(tokens.spacing.gap))
                // Material3 reads progress as a fraction from 0 to 1, so a levelProgress of 0.4f
                // fills 40% of the track.
                LinearProgressIndicator(
                    progress = { levelProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(tokens.shapes.small),
                    color = colors.level,
                    trackColor = colors.levelSoft,
                )
                // A smaller gap than the one above the bar keeps the caption visually tied to the
                // bar.
                Spacer(modifier = Modifier.height(tokens.spacing.smallGap))
                Text(
                    text = levelProgressLabel,
                    color = colors.textSecondary,
                    style = tokens.type.caption,
                )
            }
        }
    }
}
