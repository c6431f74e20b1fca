/*
 * Lays out one statistic tile: a round icon badge, a one-line value, a one-line label and, when
 * both level inputs are given, a thin progress bar with a small caption. Sizes and type styles
 * come from StudentTokens, text colours from ThemeColors, and the badge and bar from the accent
 * and accentSoft pair. A missing value is shown as a dash in the muted colour, so the value line
 * is always drawn.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

/**
 * Card body for one progress statistic, placed in a column scope.
 */
class ProgressStatCardContent(
    private val tokens: StudentTokens,
    private val accentSoft: Color,
    private val value: String?,
    private val colors: ThemeColors,
    private val label: String,
    private val levelProgress: Float?,
    private val levelProgressLabel: String?,
    private val accent: Color,
    private val icon: ImageVector,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val modifier = Modifier
        // Column: icon badge, value, label and the optional level progress
        Column(modifier.padding(tokens.spacing.medium)) {
            // Round badge holding the icon
            Box(modifier.size(32.dp).background(accentSoft, CircleShape), contentAlignment = Alignment.Center) {
                // A decorative 18 dp icon tinted with accent inside the 32 dp accentSoft circle,
                // leaving 7 dp on each side.
                Icon(icon, null, modifier.size(18.dp), tint = accent)
            }
            Spacer(modifier.height(tokens.spacing.small))
            // A null value falls back to an em dash, so null and "—" render the same text.
            val valueText = value ?: "—"
            // Both a null value and a caller-supplied dash get textMuted; any other string, such
            // as "85%", gets textPrimary.
            val valueColor = if (value != null) {
                if (value != "—") {
                    colors.textPrimary
                } else colors.textMuted
            } else colors.textMuted
            // Bold headline cut to one line with an ellipsis, so a long value stays on one line.
            Text(
                valueText,
                color = valueColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.headline.copy(fontWeight = FontWeight.Bold),
            )
            // One line with no overflow setting, so a long label is clipped at the line end
            // without an ellipsis.
            Text(label, color = colors.textSecondary, maxLines = 1, style = tokens.type.body)
            // The bar and caption need both levelProgress and levelProgressLabel; if either is
            // null, neither is drawn.
            if (levelProgress != null && levelProgressLabel != null) {
                Spacer(modifier.height(tokens.spacing.small))
                // The progress supplier is remembered for the current levelProgress.
                val progress = remember(levelProgress) { { levelProgress } }
                // The bar fills that fraction of the width, so 0.4f fills 40 percent, drawn 4 dp
                // high with the small token shape.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = modifier.fillMaxWidth(1.0f).height(4.dp).clip(tokens.shapes.small),
                    color = accent,
                    trackColor = accentSoft,
                )
                Spacer(modifier.height(tokens.spacing.extraSmall))
                // The caption reuses the body style at a fixed 11 sp in the muted colour.
                Text(
                    levelProgressLabel,
                    color = colors.textMuted,
                    maxLines = 1,
                    style = tokens.type.body.copy(fontSize = 11.sp),
                )
            }
        }
    }
}
