/*
 * Send icon in the live accent colour, announced as "Send". The auto-mirrored variant flips in
 * right-to-left layouts.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send

object SendButtonContent {
    @Composable
    fun SendButton() {
        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send", tint = LiveAccent)
    }
}
