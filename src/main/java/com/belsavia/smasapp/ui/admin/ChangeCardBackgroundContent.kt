/*
 * Returns a composable that draws a small round badge holding a palette icon, used as the visual
 * for a control that changes a card's background.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The badge is clipped to a circle before the background is drawn, so the 22% black tint fills
 * only the 32dp circle and not its square bounds.
 */
fun ChangeCardBackgroundContent(): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.22f)),
        contentAlignment = Alignment.Center
    ) {
        // The 18dp white icon sits centred in the 32dp circle, leaving 7dp on each side; its
        // content description is the badge's only accessible label, since the box sets none.
        Icon(
            imageVector = Icons.Default.Palette,
            contentDescription = "Change card background",
            modifier = Modifier.size(18.dp),
            tint = Color.White
        )
    }
}
