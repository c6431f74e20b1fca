package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders one rail entry; landscape uses tighter padding, a smaller icon and smaller type so more
 * sections fit vertically.
 */
@Composable
private fun AdminNavigationRailSectionContent(
    isLandscape: Boolean,
    section: AdminSection,
    selected: Boolean,
    allowed: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = 14.dp,
            vertical = if (isLandscape) 8.dp else 12.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = section.icon,
            contentDescription = section.label,
            modifier = Modifier.size(if (isLandscape) 20.dp else 24.dp),
            tint = when {
                // Selection wins over permission, so a selected entry stays accent blue even when
                // not allowed.
                selected -> AdminAccentBlue
                allowed -> adminThemeInk()
                else -> adminThemeMuted()
            },
        )
        Text(
            text = section.label,
            color = when {
                // Same precedence as the icon tint, keeping icon and label colours in step for
                // every state.
                selected -> AdminAccentBlue
                allowed -> adminThemeInk()
                else -> adminThemeMuted()
            },
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            style = if (isLandscape) {
                MaterialTheme.typography.bodySmall
            } else {
                MaterialTheme.typography.bodyLarge
            },
        )
    }
}
