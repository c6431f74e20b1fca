/*
 * Returns a composable lambda that draws the badge string as bold labelSmall text in accentColor.
 * The text is padded 8 dp on each side and 2 dp above and below. Both values are captured when the
 * function is called.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

public fun NotificationBadgeContent(badge: String, accentColor: Color): @Composable () -> Unit = {
    Text(
        badge,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = accentColor,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}
