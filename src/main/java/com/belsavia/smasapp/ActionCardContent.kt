/*
 * Private composable that forwards its title, subtitle, icon, palette and click handler unchanged
 * to ShowMessageCard, adding nothing of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
private fun ActionCardContent(
    title: String,
    subtitle: String,
    icon: n0.f_2,
    visuals: AppPalette,
    onClick: () -> Unit
) {
    ShowMessageCard(
        title = title,
        subtitle = subtitle,
        icon = icon,
        visuals = visuals,
        onClick = onClick
    )
}
