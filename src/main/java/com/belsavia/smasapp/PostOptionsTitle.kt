/*
 * Composable that draws the vertical three-dot post options icon at 20 dp, tinted with the palette
 * accent. Its content description lets screen readers announce the icon.
 */
package com.belsavia.smasapp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PostOptionsTitle(
    private val visuals: AppPalette,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
          imageVector = Icons.Filled.MoreVert,
          contentDescription = "Post options",
          modifier = Modifier.size(20.dp),
          tint = visuals.accent,
        )
    }
}
