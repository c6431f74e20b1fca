/*
 * Draws the filled group icon at 34 dp inside 18 dp of padding, tinted with the palette's icon
 * colour and with no content description.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StatusIconComposable(
    private val visuals: AppPalette,
) {
    @Composable
    operator fun invoke() {
        // Its tint always follows the palette.
        val icon = Icons.Filled.Group
        val color = visuals.iconTint
        // Padding comes before size, so the total footprint is 18 + 34 + 18 = 70 dp square.
        Icon(icon, null, Modifier.padding(18.dp).size(34.dp), color)
    }
}
