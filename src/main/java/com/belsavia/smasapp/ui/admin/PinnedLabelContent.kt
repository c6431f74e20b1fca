/*
 * Draws a small pin icon that marks an item as pinned, tinted by whether the item came from an
 * admin.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun drawPinnedBadge(isFromAdmin: Boolean) {
    // Padding is applied before size, so 5 dp surrounds the 12 dp icon for a 22 dp total, and
    // screen readers announce the word Pinned.
    Icon(
        Icons.Default.PushPin,
        "Pinned",
        modifier = Modifier.padding(5.dp).size(12.dp),
        tint = if (isFromAdmin) adminAccentColor() else Color.White,
    )
}
