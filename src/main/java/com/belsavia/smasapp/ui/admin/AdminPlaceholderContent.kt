/*
 * Draws a 26 dp groups icon, tinted with the theme's primary color, centered inside a Box that
 * sizes itself to fit the icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AdminPlaceholderContent() {
    Box(contentAlignment = Alignment.Center) {
        // The null content description marks the icon as decorative, so accessibility services
        // read no label for it.
        Icon(
            Icons.Default.Groups,
            null,
            Modifier.size(26.dp),
            MaterialTheme.colorScheme.primary
        )
    }
}
