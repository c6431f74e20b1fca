/*
 * Lays out the content of a logout row: the mirrored logout icon, an 8 dp gap, then a "Logout"
 * label, with the icon and type scaled down in landscape.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a RowScope extension it can only be called inside a Row, which places the three children side
 * by side. Landscape uses a 16 dp icon with labelLarge; portrait uses 18 dp with bodyLarge.
 */
@Composable
private fun RowScope.AdminNavigationRailLogoutContent(isLandscape: Boolean) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Logout,
        contentDescription = "Logout",
        modifier = Modifier.size(if (isLandscape) 16.dp else 18.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = "Logout",
        style = if (isLandscape) {
            MaterialTheme.typography.labelLarge
        } else {
            MaterialTheme.typography.bodyLarge
        },
    )
}
