/*
 * Draws one clickable topic row inside a column scope: a 36dp tinted badge holding the icon, a
 * weighted two-line text block, and a trailing chevron, all vertically centered and spaced by the
 * theme's item spacing.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import icons.chevronIcon

/**
 * Clickable card row: tinted icon badge, title and subtitle, and a trailing chevron.
 */
@Composable
private fun ColumnScope.ProgressTopicRowContent(
    onClick: () -> Unit,
    tokens: StudentTokens,
    accentSoft: Color,
    colors: ThemeColors,
    icon: ImageVector,
    accent: Color,
    title: String,
    subtitle: String
) {
    // Clickable is applied before padding, so the padded area is part of the touch target;
    // heightIn keeps the row at least 64dp tall even with short text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clickable(onClick = onClick)
            .padding(
                horizontal = tokens.spacing.horizontalPadding,
                vertical = tokens.spacing.itemSpacing
            ),
        horizontalArrangement = Arrangement.spacedBy(tokens.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The soft accent fills the badge shape from the theme tokens, and the 20dp icon inside
        // uses the stronger accent as its tint.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(accentSoft, tokens.shapes.iconBadge),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = accent
            )
        }
        // Weight 1 lets the text take all width left after the badge and chevron, so long titles
        // truncate instead of pushing the chevron off.
        Column(modifier = Modifier.weight(1f)) {
            // Both lines are capped at one line with an ellipsis; the title uses the body style at
            // black weight.
            Text(
                text = title,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.body.copy(fontWeight = FontWeight.Black)
            )
            Text(
                text = subtitle,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = tokens.type.caption
            )
        }
        // Fixed 18dp chevron in the secondary icon colour, also without a content description.
        Icon(
            imageVector = chevronIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colors.iconSecondary
        )
    }
}
