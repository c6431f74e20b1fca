/*
 * Shows the fixed "Voice/video link" text label.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun VoiceVideoLinkContent() {
    Text("Voice/video link")
}
