/*
 * Draws the same filled Close icon, but fixed at 17dp and tinted white whatever the theme colors
 * are. Its content description names the video player for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

val CloseVideoPlayerIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close video player", modifier = Modifier.size(17.dp), tint = Color.White)

}
