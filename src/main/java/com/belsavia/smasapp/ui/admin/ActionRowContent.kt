/*
 * Wraps ActionRow, passing the click handler first and the icon by name.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
internal fun ActionRowContent(title: String, subtitle: String, icon: Painter, onClick: () -> Unit) {
    ActionRow(onClick, title, subtitle, icon = icon)
}
