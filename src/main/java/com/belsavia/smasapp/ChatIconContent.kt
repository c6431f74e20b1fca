/*
 * Renders a chat icon tinted with the palette's accent color, as the content of a slot that takes
 * a composable lambda. The palette is fixed when the object is built.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChatIconContent(
    private val visuals: AppPalette
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 12 dp padding comes before the 24 dp size, so the icon sits inside a 48 dp square.
        Icon(
            Icons.Filled.Chat,
            null,
            Modifier.padding(12.dp).size(24.dp),
            visuals.accent,
        )
    }
}
