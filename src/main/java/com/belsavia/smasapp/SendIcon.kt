/*
 * Draws the automirrored Send icon in the scheme's primary colour, with "Send" as its content
 * description for accessibility services.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
private fun SendIcon(colors: ColorScheme) {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = "Send",
        tint = colors.primary,
    )
}
