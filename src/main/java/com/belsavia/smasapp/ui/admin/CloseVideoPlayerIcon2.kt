/*
 * Icon content for closing the video player: a 19 dp close glyph tinted white, whose content
 * description lets screen readers announce it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tint is set explicitly, so the icon stays white whatever content colour surrounds it.
 */
val CloseVideoPlayerIcon2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close video player",
        modifier = Modifier.size(19.dp),
        tint = Color.White
    )

}
