/*
 * An object whose invoke emits the fixed label for an optional voice or video link.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object VoiceVideoLinkLabel {
    @Composable
    operator fun invoke() {
        Text("Voice/video link (optional)")
    }
}
