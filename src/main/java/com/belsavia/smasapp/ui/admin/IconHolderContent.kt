/*
 * Draws a 24 dp plus icon, centred and tinted with the theme's onPrimary colour, for placement on
 * a primary-coloured surface.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class IconHolderContent : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        // The Box centres the icon within whatever size the caller gives this holder.
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}
