/*
 * Returns composable content for a full-width banner: a row outlined by a 1dp border with 16dp
 * rounded corners in borderColor, holding a small tinted icon followed by the message.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun InfoBannerContent(
    borderColor: Color,
    icon: ImageVector,
    iconColor: Color,
    visuals: LiveVisuals,
    message: String
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so the message text alone
        // carries the meaning for accessibility services.
        Icon(
            icon,
            null,
            Modifier.size(18.dp),
            iconColor
        )
        // Colour comes from visuals.text rather than the theme, while size and line height come
        // from the theme's bodySmall style.
        Text(
            message,
            color = visuals.text,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
