/*
 * A thin composable that passes every argument unchanged to ToggleChip, so an action card looks
 * and acts exactly like that chip.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
private fun ActionCard(
    icon: ImageVector,
    title: String,
    subtitle: String?,
    selected: Boolean,
    busy: Boolean,
    onClick: () -> Unit,
) {
    ToggleChip(
        icon = icon,
        title = title,
        subtitle = subtitle,
        selected = selected,
        busy = busy,
        onClick = onClick,
    )
}
