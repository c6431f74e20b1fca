/*
 * Draws the given vector icon in the theme's primary color at 28 dp, with 14 dp padding on every
 * side.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
internal fun AdminClassWorkspaceIcon(icon: ImageVector) {
    // Padding comes before size, so the icon takes 56 dp overall.
    Icon(icon, null, modifier = Modifier.padding(14.dp).size(28.dp), tint = MaterialTheme.colorScheme.primary)
}
