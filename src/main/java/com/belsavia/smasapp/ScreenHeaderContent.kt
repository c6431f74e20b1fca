/*
 * Passes its title, description, icon and back callback straight to ThemedScreen, adding no layout
 * of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
private fun ScreenHeaderContent(
    title: String,
    description: String,
    icon: Painter,
    onBack: () -> Unit
) {
    ThemedScreen(
        onBack = onBack,
        title = title,
        description = description,
        icon = icon
    )
}
