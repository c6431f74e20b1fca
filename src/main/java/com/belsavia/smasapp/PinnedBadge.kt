package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.PinIcon

/**
 * Small 12dp pin icon; its content description lets screen readers announce the item as pinned.
 */
@Composable
private fun PinnedBadge() {
    Icon(
        imageVector = PinIcon.icon(),
        contentDescription = "Pinned",
        modifier = Modifier.padding(5.dp).size(12.dp),
        tint = Color.White
    )
}
